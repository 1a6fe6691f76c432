/*
 * Shows a web page in a WebView that is created on first use and added to the container, keeps
 * that view in step with the host lifecycle, and decides which links leave it for a browser, a
 * Custom Tab or another app. present creates the view when needed and loads only a URL that
 * differs from the last one. close only hides the view, while destroy tears it down and makes
 * later present calls throw. handleExternalNavigation raises awaitingExternalReturn before
 * launching anything, and onResume consumes that flag to decide whether to reload. A JavaScript
 * bridge passes page messages to BridgeSdk and lets the page hide the view.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible
import java.util.Locale

/**
 * 리워드 웹 페이지를 WebView로 띄우고, 외부 링크 열기와 JavaScript 브리지를 처리한다.
 */
class RewardWebPresenter(
    private val activity: Activity,
    private val container: ViewGroup,
    private val bridgeName: String = "twol",
) : WebPresenter {

    /**
     * Null until the first present and again after destroy; ensureWebView is the only place that
     * sets it.
     */
    private var webView: WebView? = null
    /**
     * Last URL given to present; reload loads this URL, not the page the user may have navigated
     * to inside the view.
     */
    private var lastUrl: String? = null
    /**
     * Set by destroy; present refuses to run while it is true.
     */
    private var destroyed = false
    /**
     * Records a hide by close so that onResume does not make the view visible again.
     */
    private var closed = false

    // 외부 앱 실행 후 돌아왔을 때 RewardBank 페이지인지 확인하기 위한 플래그
    private var awaitingExternalReturn = false

    override fun present(url: String) {
        check(!destroyed) { "Presenter has been destroyed" }
        val web = ensureWebView()
        web.isVisible = true
        closed = false
        // Same URL as before: the view is shown again without a new load, keeping its page state.
        if (url != lastUrl) {
            lastUrl = url
            web.loadUrl(url)
        }
    }

    override fun reload() {
        // Nothing presented yet, or destroyed since, so there is nothing to reload.
        val current = lastUrl ?: return
        webView?.loadUrl(current)
    }

    override fun close() {
        closed = true
        webView?.isVisible = false
    }

    override fun onPause() {
        webView?.let {
            it.onPause()
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one.
            it.pauseTimers()
        }
    }

    override fun onResume() {
        webView?.let {
            it.onResume()
            it.resumeTimers()
            if (!closed) it.isVisible = true
        }

        // 외부 앱 실행 후 복귀한 경우 RewardBank 페이지인지 확인하고 reload 여부 결정
        if (awaitingExternalReturn) {
            // Cleared first so only the first resume after an external launch is checked.
            awaitingExternalReturn = false
            
            // Uses the WebView's current URL, so navigation inside the page counts; with no view
            // or no URL the check fails and nothing reloads.
            val currentUrl = webView?.url ?: ""
            val isRewardBankPage = currentUrl.contains("rewardbank", ignoreCase = true)
            
            if (isRewardBankPage) {
                Log.d("RewardWebPresenter", "RewardBank detected - reloading after external return: $currentUrl")
                reload()
            } else {
                Log.d("RewardWebPresenter", "Non-RewardBank detected - skipping reload after external return: $currentUrl")
            }
        }
    }

    override fun destroy() {
        // Set before teardown so any later present call fails its check.
        destroyed = true
        webView?.run {
            // Loading is stopped and the bridge detached before the view leaves the container and
            // is released.
            stopLoading()
            removeJavascriptInterface(bridgeName)
            isVisible = false
            onPause(); pauseTimers()
            container.removeView(this)
            destroy()
        }
        webView = null
        lastUrl = null
        // Cleared so that a launch still pending cannot trigger a reload on a later resume.
        awaitingExternalReturn = false
    }

    /**
     * 외부에서 열어야 하는 링크면 Custom Tabs 또는 기본 브라우저/앱으로 열고 true를 돌려준다.
     * false면 WebView 안에서 그대로 로드한다.
     */
    internal fun handleExternalNavigation(uri: Uri): Boolean {
        // A link with no scheme stays in the WebView.
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme.isNullOrBlank()) return false
        // http(s) 링크는 RewardBank 또는 네이버 호스트일 때만 외부에서 연다
        if (scheme in webSchemes) {
            val host = uri.host?.lowercase(Locale.ROOT) ?: return false
            // Web links go outside only when the host contains one of these substrings, and any
            // other http or https link returns false. Non-web schemes skip this filter and are
            // handed to another app.
            if (!host.contains("rewardbank") &&
                !host.contains("naver.com") &&
                !host.contains("shopping.naver.com") &&
                !host.contains("map.naver.com")
            ) {
                return false
            }
        }
        try {
            // Raised before launching so onResume can react on return; it is reset only when every
            // launch attempt fails.
            awaitingExternalReturn = true
            val host = uri.host?.lowercase(Locale.ROOT) ?: ""
            if (host.contains("naver.com") ||
                host.contains("shopping.naver.com") ||
                host.contains("map.naver.com")
            ) {
                Log.d("RewardWebPresenter", "Opening Naver URL in default browser: $uri")
                openUri(uri)
                return true
            }
            // Web links that reach this point open in a Custom Tab with the title shown and
            // sharing off.
            val isWebScheme = uri.scheme?.lowercase(Locale.ROOT)?.let { it in webSchemes } ?: false
            if (isWebScheme) {
                Log.d("RewardWebPresenter", "Opening URL in Custom Tabs: $uri")
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .build()
                customTabsIntent.launchUrl(activity, uri)
                return true
            }
            // Non-web schemes go to whatever activity handles ACTION_VIEW for them.
            openUri(uri)
            return true
        } catch (e: Exception) {
            Log.w("RewardWebPresenter", "Failed to open external URL via preferred flow: $uri", e)
            // If the preferred path throws, for example because no activity can handle it, a plain
            // ACTION_VIEW intent is tried; if that also throws, the flag is reset and false is
            // returned.
            return try {
                openUri(uri)
                true
            } catch (fallbackError: Exception) {
                Log.w("RewardWebPresenter", "Fallback external intent launch failed: $uri", fallbackError)
                awaitingExternalReturn = false
                false
            }
        }
    }

    private fun openUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // BROWSABLE limits matches to activities that accept links opened from a browser.
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        activity.startActivity(intent)
    }

    private fun ensureWebView(): WebView {
        // Reuses the existing view, so settings and bridges are applied once per WebView.
        webView?.let { return it }
        val bridge = JsBridge()
        val web = WebView(activity).apply {
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                mediaPlaybackRequiresUserGesture = false
                allowFileAccess = false
                allowContentAccess = false
            }
            webChromeClient = EmptyWebChromeClient()
            webViewClient = RewardWebViewClient(this@RewardWebPresenter)
            // The same bridge object is exposed under both names, so page scripts can call either
            // one.
            addJavascriptInterface(bridge, bridgeName)
            addJavascriptInterface(bridge, "Android")
        }
        container.addView(web)
        webView = web
        destroyed = false
        return web
    }

    /**
     * 웹 페이지에서 호출하는 JavaScript 브리지
     */
    private inner class JsBridge {
        /**
         * WebView calls this on a background thread, not the UI thread, and the message is passed
         * on unchanged.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            BridgeSdk.instance.handleBridgeMessage(message)
        }

        @JavascriptInterface
        fun closeWebView() {
            // Posted to the UI thread because close changes the view's visibility.
            activity.runOnUiThread { close() }
        }
    }

    companion object {
        private val webSchemes = setOf("http", "https")
    }
}
