/*
 * A WebView that loads banner HTML through BannerAdLoader, wraps it with a viewport tag and a
 * full-size stylesheet, and renders it with an MRAID bridge exposed to scripts as "mraid". loadAd
 * records the unit id and type, refuses to load when the SDK is not initialized, and sends the
 * result to handleLoadResult. Touch-downs are timestamped so isValidClick can gate clicks. State
 * changes are pushed to the page as stateChange events.
 */
package droom.daro.ad.banner.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import droom.daro.a.bid.click.BannerClickReportTask
import droom.daro.a.bid.click.BannerState
import droom.daro.a.bid.click.MraidBridge
import droom.daro.a.bid.click.MraidWebViewClient
import droom.daro.ad.DaroSdk
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.AdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("SetJavaScriptEnabled")
internal class DaroBannerInternalWebView(context: Context) : WebView(context) {
    
    private val adLoader = BannerAdLoader(context, DaroSdk.defaultRepository)
    internal var adListener: DaroAdListener? = null
    private var adUnitId: String? = null
    private var adType: DaroBannerType? = null
    private var adInfo: AdInfo? = null
    
    /**
     * Starts as LOADING. Unlike a direct assignment, setState also notifies the page.
     */
    internal var state: BannerState = BannerState.LOADING
    
    /**
     * Together with lastTouchTime, this is read by isValidClick to tell whether a click followed a
     * real touch.
     */
    internal var touched = false
    private var lastTouchTime: Long = 0
    internal val mainHandler = Handler(Looper.getMainLooper())
    
    internal var originalLayoutParams: ViewGroup.LayoutParams? = null
    

    /**
     * These getters expose the last requested unit and type, and the ad info from the last
     * successful load. DaroBannerAdView reads them when an impression is tracked.
     */
    val currentAdInfo: AdInfo?
        get() = adInfo
    
    val currentAdType: DaroBannerType?
        get() = adType
    
    val currentAdUnitId: String?
        get() = adUnitId

    internal val mraidInterface = MraidBridge(this)


    init {
        // Configure WebView settings
        settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setLoadWithOverviewMode(false)
            setUseWideViewPort(false)
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDisplayZoomControls(false)
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            allowFileAccess = false
            allowContentAccess = false
        }
        
        // Disable scrolling
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = WebView.OVER_SCROLL_NEVER

        addJavascriptInterface(mraidInterface, "mraid")

        // Installed through super, so it bypasses the filtering override below.
        super.setWebViewClient(MraidWebViewClient(this))
    }

    /**
     * Ignores, without any error, any client that is not an MraidWebViewClient, so outside code
     * cannot replace the MRAID handling.
     */
    override fun setWebViewClient(client: WebViewClient) {
        if (client is MraidWebViewClient) {
            super.setWebViewClient(client)
        }
    }

    fun setState(newState: BannerState) {
        // Setting the current state again does nothing, so the page gets a stateChange event,
        // carrying the new state's label, only on a real transition.
        if (this.state != newState) {
            this.state = newState
            evaluateJavascript("mraid.fireEvent('stateChange', '${newState.label}')", null)

        }
    }

    // A click counts only if a touch-down happened within the last second.
    internal fun isValidClick(): Boolean {
        val elapsed = System.currentTimeMillis() - lastTouchTime
        return touched && elapsed <= 1000L
    }

    internal fun reportClick() {
        CoroutineScope(Dispatchers.Main).launch {
            BannerClickReportTask(this@DaroBannerInternalWebView).execute()
        }
    }
    
    fun loadAd(adUnitId: String, adType: DaroBannerType) {
        // The unit id and type are recorded before the SDK check, so they are set even when the
        // load is refused.
        this.adUnitId = adUnitId
        this.adType = adType

        if(!DaroSdk.isInitialized) {
            adListener?.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }

        adLoader.loadAd(adUnitId, adType) { result ->
           handleLoadResult(result)
        }
    }

    /**
     * Only ACTION_DOWN updates the click-gating fields. Every event, including null, still goes to
     * the default WebView handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                touched = true
                lastTouchTime = System.currentTimeMillis()
            }
        }
        return super.onTouchEvent(event)
    }

    
    fun setAdListener(listener: DaroAdListener) {
        this.adListener = listener
    }
    

    private fun handleLoadResult(result: BannerAdLoadResult) {
        when (result) {
            is BannerAdLoadResult.Success -> {
                // Ad info is stored before the page loads so that a later impression finds it.
                // onAdFetchSucceeded fires right after loadDataWithBaseURL is called, not when the
                // page finishes rendering.
                adInfo = result.adInfo
                val wrappedHtml = wrapHtml(result.htmlContent)

                // The fixed base URL gives the page an origin for resolving relative URLs, and no
                // history URL is recorded.
                loadDataWithBaseURL("https://api.adserver.example/", wrappedHtml, "text/html", "UTF-8", null)
                adListener?.onAdFetchSucceeded()
            }
            is BannerAdLoadResult.Error -> {
                adListener?.onAdFetchFailed(result.error)
            }
        }
    }
    
    companion object {
        /**
         * For example, "<div>ad</div>" has no doctype or html prefix, so it becomes
         * "<html><head>…</head><body><div>ad</div></body></html>".
         */
        private fun wrapHtml(html: String): String {
            val trimmedHtml = html.trimStart()
            val isFullHtml = trimmedHtml.startsWith("<!doctype", ignoreCase = true) ||
                    trimmedHtml.startsWith("<html", ignoreCase = true)
            
            val inlineMetaStyle =
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                    "<style>\n" +
                    "  html, body { \n" +
                    "    margin: 0; \n" +
                    "    padding: 0; \n" +
                    "    width: 100%; \n" +
                    "    height: 100%; \n" +
                    "    overflow: hidden;\n" +
                    "  }\n" +
                    "  * { \n" +
                    "    box-sizing: border-box; \n" +
                    "  }\n" +
                    "  body > *:first-child {\n" +
                    "    width: 100% !important;\n" +
                    "    height: 100% !important;\n" +
                    "    max-width: 100% !important;\n" +
                    "    max-height: 100% !important;\n" +
                    "  }\n" +
                    "</style>"
            
            return when {
                // The prefix test ignores case, but these tag checks are case-sensitive and
                // replace every occurrence. A document whose head tag is written "<HEAD>"
                // therefore skips this branch.
                isFullHtml && html.contains("<head>") -> {
                    html.replace("<head>", "<head>$inlineMetaStyle")
                }
                // Used when the document has an "<html>" tag but no "<head>" tag; a head holding
                // the meta tag and style is inserted right after "<html>".
                isFullHtml && html.contains("<html>") -> {
                    html.replace("<html>", "<html><head>$inlineMetaStyle</head>")
                }
                isFullHtml -> {
                    "<html><head>$inlineMetaStyle</head><body>$html</body></html>"
                }
                else -> {
                    "<html><head>$inlineMetaStyle</head><body>$html</body></html>"
                }
            }
        }
    }
    
}
