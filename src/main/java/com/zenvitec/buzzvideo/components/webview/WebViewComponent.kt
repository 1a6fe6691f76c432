/*
 * Hosts a WebView that opens the campaign's click-through page and reports any non-web link to the
 * store as a browser landing action. init inflates and attaches the view, then configures it and
 * starts the load. newState ignores the store, so the page is fixed at construction. After that,
 * only hide, show, pause and resume act on it, and pause and resume pass the host's lifecycle on
 * to the WebView.
 */
package com.zenvitec.buzzvideo.components.webview

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class WebViewComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {
    private val webView: WebView

    init {
        // The cast fails at runtime if the layout's root is not a WebView.
        val view = LayoutInflater.from(container.context).inflate(R.layout.bz_video_component_webview, container, false) as WebView
        webView = view
        container.addView(webView)
        configureWebView(webView)
    }

    override fun getContainerId(): Int = webView.id

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }

    override fun newState(state: T) {
        // no-op
    }

    private fun configureWebView(webView: WebView) {
        webView.isFocusableInTouchMode = true

        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isVerticalScrollBarEnabled = true

        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true

            defaultTextEncodingName = "UTF-8"
            // A wide viewport with overview mode scales a desktop-width page down to fit the view,
            // and textZoom 100 ignores the system font scale.
            loadWithOverviewMode = true
            useWideViewPort = true
            textZoom = 100
            // file:// 에서 실행되는 javascript가 다른 출처에 접근하지 못하도록 설정한다.
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Set before loadUrl below, so redirects from the first page already pass through it.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                val scheme = uri.scheme

                // http and https stay inside the WebView. Any other scheme, such as tel:123, or a
                // URL with no scheme dispatches LandingToBrowser and returns true, so the WebView
                // does not try to load it.
                return if ("http".equals(scheme, true) ||
                    "https".equals(scheme, true)
                ) {
                    false
                } else {
                    store.dispatch(LandingAction.LandingToBrowser)
                    true
                }
            }
        }

        // Read once from the current state; later changes to vastClickThrough are not picked up
        // because newState does nothing.
        webView.loadUrl(store.state.buzzVideoState().campaignState.vastClickThrough)
    }

    fun hide() {
        webView.visibility = View.GONE
    }

    fun show() {
        webView.visibility = View.VISIBLE
    }

    fun pause() {
        webView.onPause()
    }

    fun resume() {
        webView.onResume()
    }
}
