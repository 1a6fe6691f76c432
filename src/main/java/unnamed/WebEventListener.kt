package unnamed

import android.net.Uri
import android.net.http.SslError
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * What a web screen hears from its WebView: LoggingWebViewClient forwards the page events and
 * TicketWebChromeClient the script dialogs, title and file chooser.
 */
interface WebEventListener {
    fun onPageFinished(view: WebView?, url: String?)

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?)

    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)

    /** false: the WebView loads the URL itself. */
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false

    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean

    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean

    fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean

    fun onReceivedTitle(view: WebView?, title: String?) {}

    /** false: no chooser is shown and filePathCallback is left alone. */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean = false
}
