/*
 * Lists the WebChromeClient and WebViewClient callbacks that CWebView's inner clients forward,
 * with the same parameters as the platform methods. The interface has no default bodies, so an
 * implementation takes over every one of these callbacks at once. The only exception is
 * shouldInterceptRequest, which still falls back to the superclass when it returns null.
 */
package inc.selsaren.passicon.web.ui

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

interface OnWebHandleListener
{
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ):Boolean;

    // WebViewClient
    fun onPageFinished(view: WebView?, url: String?);
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?);

    // Return null to let CWebView fall back to the default loader; a non-null response is served
    // instead of loading the request from the network.
    fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?;

    // WebChromeClient
    fun onCloseWindow(window: WebView?)
    fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean;
    // Returning true means the implementation creates the new window and sends resultMsg itself.
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
    fun onGeolocationPermissionsHidePrompt()
    fun onGeolocationPermissionsShowPrompt(origin: String?,callback: GeolocationPermissions.Callback?);
    fun onHideCustomView()
    // Like the three dialog callbacks below it, this must resolve result with confirm or cancel
    // whenever it returns true, because the default dialog is skipped.
    fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean;
    fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean;
    fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean;
    fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean;

    fun onPermissionRequest(request: PermissionRequest?);
    fun onPermissionRequestCanceled(request: PermissionRequest?);
    fun onProgressChanged(view: WebView?, newProgress: Int);
    fun onReceivedTitle(view: WebView?, title: String?);

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)

    // CWebView does not touch handler when a listener is set, so the implementation must call
    // proceed or cancel.
    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?);
    fun onShowCustomView(view: View?, callback:  WebChromeClient.CustomViewCallback?)

    // Returning true stops the WebView from loading the request's URL itself.
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
}
