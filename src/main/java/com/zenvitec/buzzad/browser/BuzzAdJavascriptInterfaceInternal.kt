package com.zenvitec.buzzad.browser

import android.webkit.WebView

/**
 * A JavaScript interface the SDK's browser adds to its web view under [getInterfaceName].
 */
abstract class BuzzAdJavascriptInterfaceInternal(protected val webView: WebView) {
    abstract fun getInterfaceName(): String
}
