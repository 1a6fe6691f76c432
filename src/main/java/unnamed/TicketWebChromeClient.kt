/*
 * WebChromeClient that forwards each overridden callback unchanged to a WebEventListener. Where
 * the platform expects a Boolean, it returns the listener's answer.
 */
package unnamed

import android.net.Uri
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the WebView's script dialogs, title and file chooser to the web screen (listener).
 */
class TicketWebChromeClient(val listener: WebEventListener) : WebChromeClient() {

    /**
     * For the three script dialogs, the Boolean follows WebChromeClient's rule: true means the
     * listener takes over the dialog and must confirm or cancel result itself.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        listener.onJsAlert(view, url, message, result)

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean =
        listener.onJsConfirm(view, url, message, result)

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean =
        listener.onJsPrompt(view, url, message, defaultValue, result)

    override fun onReceivedTitle(view: WebView?, title: String?) {
        listener.onReceivedTitle(view, title)
    }

    /**
     * Returning true obliges the listener to pass a result to filePathCallback eventually, or null
     * to cancel.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean = listener.onShowFileChooser(webView, filePathCallback, fileChooserParams)
}
