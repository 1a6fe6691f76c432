// Replacement for the core of the reward hub SDK (com.velnelin.core's RewardManager, its config,
// events, web presenter type, page bridge and WebView client), which exists nowhere: only the
// members that RewardHub, its screens and RewardWebPresenter call. present() builds the hub page's
// address from the config's base URL and the options and has the registered presenter load it;
// close() (also the page's "closeWebView" message) tells the listeners CLOSE; destroy() lets the
// presenter go.
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/** The hub's settings, in the order App passes them; platform goes with every page address. */
data class RewardConfig(
    val appId: String,
    val serviceName: String,
    val baseUrl: String,
    val platform: String,
)

enum class RewardEventType { CLOSE }

data class RewardEvent(val type: RewardEventType)

fun interface RewardEventListener {
    fun onEvent(event: RewardEvent)
}

/** What shows the hub page. */
interface WebPresenter {
    fun present(url: String)
    fun reload()
    fun close()
    fun onPause()
    fun onResume()
    fun destroy()
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

class RewardManager private constructor() {
    private var config: RewardConfig? = null
    private var presenter: WebPresenter? = null
    private val listeners = CopyOnWriteArrayList<RewardEventListener>()

    val debugInfo: Map<String, String>
        get() = mapOf(
            "baseUrl" to config?.baseUrl.orEmpty(),
            "platform" to config?.platform.orEmpty(),
            "presenter" to (presenter != null).toString(),
            "listeners" to listeners.size.toString(),
        )

    fun initialize(config: RewardConfig) {
        this.config = config
    }

    fun registerPresenter(presenter: WebPresenter) {
        this.presenter = presenter
    }

    fun addListener(listener: RewardEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: RewardEventListener) {
        listeners.remove(listener)
    }

    fun removeAllListeners() {
        listeners.clear()
    }

    /** The page address: the base URL with the member's id, the platform, the entry campaign and the extra parameters. */
    fun present(options: RewardPresentOptions) {
        val config = checkNotNull(config) { "RewardManager.initialize(config) must be called first" }
        val url = Uri.parse(config.baseUrl).buildUpon()
            .appendQueryParameter("userId", options.userId)
            .appendQueryParameter("platform", options.platform)
        options.entryCampaignId?.let { url.appendQueryParameter("entryCampaignId", it) }
        options.extraParams.forEach { (key, value) -> url.appendQueryParameter(key, value) }
        presenter?.present(url.build().toString())
    }

    fun close() {
        presenter?.close()
        listeners.forEach { it.onEvent(RewardEvent(RewardEventType.CLOSE)) }
    }

    fun destroy() {
        presenter?.destroy()
        presenter = null
    }

    companion object {
        val instance = RewardManager()
    }
}

/** Messages the hub page posts through the presenter's bridge: JSON with its name under "type". */
class BridgeSdk private constructor() {
    fun handleBridgeMessage(message: String) {
        val type = runCatching { JSONObject(message).optString("type") }.getOrNull()
        // The bridge calls in off the UI thread; the close reaches the screens on it.
        if (type == "closeWebView") Handler(Looper.getMainLooper()).post { RewardManager.instance.close() }
    }

    companion object {
        val instance = BridgeSdk()
    }
}

/** Keeps the hub's pages in the WebView and hands the links the presenter opens outside to it. */
class RewardWebViewClient(private val presenter: RewardWebPresenter) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        presenter.handleExternalNavigation(request.url)
}
