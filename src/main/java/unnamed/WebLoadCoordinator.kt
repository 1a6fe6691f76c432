package unnamed

import android.os.Handler
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads a page of a ticket service domain into the web view; the handler gets [what] once the timeout passes, so the
 * view shows even when the page never reports that it finished.
 */
class WebLoadCoordinator(private val model: WebViewModel, private val handler: Handler, private val what: Int) {

    fun load(webView: WebView, domain: String?, path: String?): Job = model.viewModelScope.launch {
        handler.removeMessages(what)
        handler.sendEmptyMessageDelayed(what, TIMEOUT_MS)
        webView.loadUrl(baseUrl(domain) + if (path.isNullOrEmpty() || path.startsWith("/")) path.orEmpty() else "/$path")
    }

    companion object {
        const val TIMEOUT_MS = 10_000L

        /** The front end of each service domain (the ticket one as LiveCommerceActivity names it). */
        @JvmStatic
        fun baseUrl(domain: String?): String = "https://fe-" + (domain ?: "ticket") + ".app.example"
    }
}
