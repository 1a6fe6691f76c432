/*
 * Loads a flow's successful String result into a WebView as HTML under a fixed base URL; a null
 * result is logged as an error and non-success results are dropped.
 */
package com.renlarix.videoplayer

import android.webkit.WebView
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.exception.SuccessResult
import com.renlarix.sdk.logError
import com.renlarix.sdk.rx.FlowCollector

internal class CollectResultCollector<T>(private val webView: WebView) : FlowCollector<Either> {
    override fun emit(value: Either) {
        if (value is SuccessResult<*>) {
            // The cast accepts null but throws ClassCastException for any other non-String value.
            val asset = value.value as String?
            if (asset != null) {
                webView.loadDataWithBaseURL(
                    "https://sdk-webview.example/vast/",
                    asset,
                    "text/html",
                    "UTF-8",
                    null
                )
            } else {
                webView.logError("Can't render VideoPlayer, getSpecificAssetContentFlow returned null")
            }
        }
    }
}
