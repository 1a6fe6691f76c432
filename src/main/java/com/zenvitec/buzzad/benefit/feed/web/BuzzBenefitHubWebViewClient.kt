/*
 * A WebView client that turns a lost render process into a WebViewError code for the owner's
 * callback, and loads navigated URLs itself in the same WebView.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.buzzlib.logger.BuzzLog

internal class BuzzBenefitHubWebViewClient(
    private val onRenderProcessGoneHandler: (errorCode: Int?) -> Unit,
) : WebViewClient() {

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Crash-versus-kill detail exists only from API 26. A crash maps to RENDER_PROCESS_CRASH
        // and a system kill to RENDER_PROCESS_KILLED_BY_SYSTEM. Older versions or a null detail
        // map to RENDER_PROCESS_GONE.
        val webViewError = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (detail != null) {
                val rendererPriority = when (detail.rendererPriorityAtExit()) {
                    WebView.RENDERER_PRIORITY_WAIVED -> "RENDERER_PRIORITY_WAIVED"
                    WebView.RENDERER_PRIORITY_BOUND -> "RENDERER_PRIORITY_BOUND"
                    WebView.RENDERER_PRIORITY_IMPORTANT -> "RENDERER_PRIORITY_IMPORTANT"
                    else -> "UNKNOWN"
                }
                BuzzLog.e(TAG, "WebView render process gone. didCrash=${detail.didCrash()}, $rendererPriority(${detail.rendererPriorityAtExit()})\n$detail")
                if (detail.didCrash()) WebViewError.RENDER_PROCESS_CRASH else WebViewError.RENDER_PROCESS_KILLED_BY_SYSTEM
            } else {
                WebViewError.RENDER_PROCESS_GONE
            }
        } else {
            BuzzLog.e(TAG, "WebView render process gone. $detail")
            WebViewError.RENDER_PROCESS_GONE
        }

        onRenderProcessGoneHandler(webViewError.errorCode)

        // Returning true tells the framework the loss was handled, so the app is not killed, but
        // this WebView cannot be used again.
        return true
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // The request overload delegates to the string overload, so both framework entry points
        // follow one rule.
        return shouldOverrideUrlLoading(view, request?.url?.toString())
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?,
    ): Boolean {
        // With no view or no URL, returning false leaves the navigation to the WebView's default
        // handling.
        if (view == null) return false

        url ?: return false

        view.loadUrl(url)

        return true
    }

    companion object {
        private const val TAG = "BenefitHubWebViewClient"
    }
}
