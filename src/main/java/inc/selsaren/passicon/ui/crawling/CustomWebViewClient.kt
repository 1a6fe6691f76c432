/*
 * Watches WebView navigation. It logs page starts, finishes and failures, and replaces the page
 * with about:blank when the main frame gets an HTTP error or a load error outside a tolerated set.
 * It hands twitter.app.link links to Utils.moveBrowserUrl instead of loading them. The two
 * shouldOverrideUrlLoading overloads split by platform, so each such link is diverted only once.
 */
package inc.selsaren.passicon.ui.crawling

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import inc.selsaren.passicon.util.Logger
import inc.selsaren.passicon.util.Utils

class CustomWebViewClient(val context: Context): WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.d("onPageFinished $url")
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.d("onPageStarted $url")
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Below API 23 WebView reports errors here, where they are only logged. From API 23 the
     * request-based overload handles them, and it does not call super.
     */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        Logger.e("onReceivedError $errorCode : $description >> $failingUrl")
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // 메인 프레임에서 HttpError 가 발생하면 공백 html로 변경한다.
        Logger.e("onReceivedHttpError ${request?.url} >> ${errorResponse?.statusCode}")

        // Failures of subresources, such as a 404 on an image, leave the page as it is. Only the
        // document itself, for example a 500 on the main page, triggers blanking.
        if (request?.isForMainFrame == true && view != null) {
            view.loadUrl("about:blank")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.d("OLD shouldOverrideUrlLoading $url")
        // Below API 24 WebView calls only this overload, so the diversion is repeated here. On
        // newer versions this method is reached through super of the request overload, and it must
        // not divert a second time.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            if(url != null && url.startsWith("https://twitter.app.link/", ignoreCase = true)) {
                Utils.moveBrowserUrl(context, url)
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Logger.e("onReceivedError ${request?.url} >> ${error?.errorCode} : ${error?.description}")

        // 아래 에러 외의 에러가 발생 하면 webview 를 초기 상태로 세팅 해주자.
        if(request?.isForMainFrame == true) {
            val code = error?.errorCode
            // Unknown, file, file-not-found, I/O and too-many-requests errors keep the page.
            // ERROR_HOST_LOOKUP or ERROR_TIMEOUT blank it. A null error gives a null code, which
            // matches none of these, so it also blanks.
            if(!(code == ERROR_UNKNOWN) && !(code == ERROR_FILE) && !(code == ERROR_FILE_NOT_FOUND)
                && !(code == ERROR_IO) && !(code == ERROR_TOO_MANY_REQUESTS)){
                view?.loadUrl("about:blank")
            }

        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Logger.d("shouldOverrideUrlLoading ${request?.url}")
        val url = request?.url
        if (url != null && url.toString().startsWith("https://twitter.app.link/", ignoreCase = true)) {
            Utils.moveBrowserUrl(context, url.toString())
            return true
        }
        // All other links fall through to the default, which lets the WebView load them itself.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
