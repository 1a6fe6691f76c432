/*
 * Configures a WebView with JavaScript, storage and file access and routes its chrome and
 * page-loading callbacks to one optional OnWebHandleListener. Every constructor runs init, which
 * sets the options and installs the two inner clients. The inner clients read the outer listener
 * field on each callback, so setting or clearing the listener takes effect at the next event
 * without reinstalling anything. When a listener is set, it replaces the default handling for the
 * forwarded callbacks. When it is null, the WebView superclass handler runs instead.
 */
package inc.selsaren.passicon.web.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Message
import android.util.AttributeSet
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
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

class CWebView : WebView
{
    // Read by both inner clients on every callback; null means default WebView behaviour.
    private var listener:OnWebHandleListener? = null
    // The context parameter is nullable, but !! asserts it is non-null, so passing null throws
    // NullPointerException before init runs.
    constructor(context: Context?) : super(context!!)  {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)  {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)  {
        init()
    }

    private fun init(){
        // FLAG_DEBUGGABLE is a single bit of the flags mask; a nonzero AND means the app was built
        // debuggable.
        val isDebug = 0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        if (isDebug) {
            // This is a static switch, so it enables content debugging for every WebView in the
            // app process, not just this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        val settings = settings;
        settings.builtInZoomControls = false //화면 확대/축소 사용 여부
        settings.javaScriptEnabled = true //javascript 사용
        // Together with loadWithOverviewMode, this lays the page out at the width from its
        // viewport meta tag and starts it zoomed out to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true;
        settings.databaseEnabled = true;
        settings.allowFileAccess = true;
        // Compatibility mode lets a secure page load some insecure subresources, as the platform
        // decides, instead of blocking all of them or allowing all of them.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;

        val defaultUserAgent = settings.userAgentString;

        // The clients are inner classes so they can reach this instance's listener field.
        webChromeClient = CChromeClient();
        webViewClient = CWebClient();
    }

    // Passing null restores the superclass handler for every forwarded callback.
    fun setOnWebHandleListener(listener : OnWebHandleListener?){
        this.listener = listener;
    }

    inner class CChromeClient: WebChromeClient()
    {
        override fun onCloseWindow(window: WebView?) {
            // apply returns its non-null receiver, so the ?: run branch executes only when
            // listener itself is null.
            listener?.apply {
                this.onCloseWindow(window);
            } ?: run{
                super.onCloseWindow(window);
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // The return inside apply exits onConsoleMessage with the listener's answer; the run
            // branch is reached only when there is no listener.
            listener?.apply {
                return this.onConsoleMessage(consoleMessage);
            } ?: run{
                return super.onConsoleMessage(consoleMessage);
            }
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            listener?.apply {
                // The listener's boolean goes straight back to the WebView; under the
                // WebChromeClient contract, true means the listener creates the window and sends
                // resultMsg.
                return this.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            } ?: run{
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
        }

        override fun onGeolocationPermissionsHidePrompt() {
            listener?.apply {
                this.onGeolocationPermissionsHidePrompt();
            } ?: run{
                super.onGeolocationPermissionsHidePrompt();
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // With a listener set, the default handler is skipped, so the listener must answer
            // callback itself.
            listener?.apply {
                this.onGeolocationPermissionsShowPrompt(origin, callback);
            } ?: run{
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        }

        override fun onHideCustomView() {
            listener?.apply {
                this.onHideCustomView();
            } ?: run{
                super.onHideCustomView();
            }
        }

        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            // When the listener returns true, no default dialog appears, so it must confirm or
            // cancel result itself.
            listener?.apply {
                return this.onJsAlert(view, url, message, result);
            } ?: run{
                return super.onJsAlert(view, url, message, result);
            }
        }

        override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            listener?.apply {
                return this.onJsBeforeUnload(view, url, message, result);
            } ?: run{
                return super.onJsBeforeUnload(view, url, message, result);
            }
        }

        override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            listener?.apply {
                return this.onJsConfirm(view, url, message, result);
            } ?: run{
                return super.onJsConfirm(view, url, message, result);
            }
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            listener?.apply {
                return this.onJsPrompt(view, url, message, defaultValue, result);
            } ?: run{
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            listener?.apply {
                this.onPermissionRequest(request);
            } ?: run{
                super.onPermissionRequest(request);
            }
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            listener?.apply {
                this.onPermissionRequestCanceled(request);
            } ?: run{
                super.onPermissionRequestCanceled(request);
            }
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            listener?.apply {
                this.onProgressChanged(view, newProgress);
            } ?: run{
                super.onProgressChanged(view, newProgress);
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            listener?.apply {
                this.onReceivedTitle(view, title);
            } ?: run{
                super.onReceivedTitle(view, title);
            }
        }

        /**
         * With a listener set, the superclass never sees the full-screen view or its callback.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            listener?.apply {
                this.onShowCustomView(view, callback)
            } ?: run{
                super.onShowCustomView(view, callback);
            }
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Under the WebChromeClient contract, returning true obliges the listener to call
            // filePathCallback, with null if the user cancels.
            listener?.apply {
                return this.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } ?: run{
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        }
    }

    inner class CWebClient: WebViewClient()
    {
        override fun onPageFinished(view: WebView?, url: String?) {
            listener?.apply{
                this.onPageFinished(view, url);
            }?: run{
                super.onPageFinished(view, url);
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            listener?.apply {
                this.onPageStarted(view, url, favicon);
            } ?: run{
                super.onPageStarted(view, url, favicon);
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            listener?.apply {
                this.onReceivedError(view, request, error);
            } ?: run{
                super.onReceivedError(view, request, error);
            }
        }

        /**
         * HTTP error responses are never forwarded to the listener; only the default handler runs,
         * even when a listener is set.
         */
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        /**
         * A listener must call proceed or cancel on handler; without one, the superclass default
         * cancels the load.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            listener?.apply {
                this.onReceivedSslError(view, handler, error);
            } ?: run{
                super.onReceivedSslError(view, handler, error);
            }
        }

        /**
         * Unlike the other callbacks, a null from the listener does not end the call. It falls
         * through to the superclass, so the listener can intercept only some requests. For
         * example, if the listener returns null for a page URL, the default result is also null,
         * and the WebView loads it normally. WebView calls this method off the UI thread.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            var response:WebResourceResponse?;
            listener?.apply {
                response = this.shouldInterceptRequest(view, request);
                if(response != null){
                    return response;
                }
            }
            response = super.shouldInterceptRequest(view, request);
            return response;
        }

        /**
         * Under the WebViewClient contract, the listener's true cancels loading in this WebView,
         * and false lets the WebView load the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            listener?.apply {
                return this.shouldOverrideUrlLoading(view, request);
            } ?: run{
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }
}
