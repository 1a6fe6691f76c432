/*
 * Exposes MRAID 2.0 calls to the ad's JavaScript on a DaroBannerInternalWebView, through the
 * wrapper that MraidWebViewClient injects. Getters return JSON text, which the wrapper parses.
 * JavascriptInterface methods run on a WebView background thread, so actions are posted to the
 * view's main handler. The companion functions then do the view work on that thread: resize and
 * expand save the original layout params and leave DEFAULT, and close restores them and returns to
 * DEFAULT.
 */
package droom.daro.a.bid.click

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import droom.daro.ad.banner.internal.DaroBannerInternalWebView
import droom.daro.ad.util.ViewUtil

internal class MraidBridge(private val webView: DaroBannerInternalWebView) {

    @JavascriptInterface
    fun getVersion(): String = "2.0"

    @JavascriptInterface
    fun getState(): String = webView.state.value

    @JavascriptInterface
    fun getPlacementType(): String = "inline"

    @JavascriptInterface
    fun getScreenSize(): String {
        val displayMetrics = webView.context.resources.displayMetrics
        // Reports the full display size in pixels, e.g. {"width":1080,"height":2340}; getMaxSize
        // returns the same value.
        return "{\"width\":" + displayMetrics.widthPixels + ",\"height\":" + displayMetrics.heightPixels + "}"
    }

    @JavascriptInterface
    fun getMaxSize(): String = getScreenSize()

    @JavascriptInterface
    fun getDefaultPosition(): String = getCurrentPosition()

    @JavascriptInterface
    fun getCurrentPosition(): String {
        // Fills the rect with the view's visible part in global coordinates. A fully visible
        // 320x50 px banner at (0, 200) reports {"x":0,"y":200,"width":320,"height":50}.
        val rect = Rect()
        webView.getGlobalVisibleRect(rect)
        return "{\"x\":" + rect.left + ",\"y\":" + rect.top + ",\"width\":" + rect.width() + ",\"height\":" + rect.height() + "}"
    }

    @JavascriptInterface
    fun expand() {
        webView.mainHandler.post { expandToScreen(webView) }
    }

    @JavascriptInterface
    fun close() {
        webView.mainHandler.post { finishClose(webView) }
    }

    @JavascriptInterface
    fun open(url: String) {
        // A link is opened only when the view accepts the click; handleClick clears touched
        // whether or not an activity started.
        if (webView.isValidClick()) {
            webView.mainHandler.post { handleClick(url, webView) }
        }
    }

    @JavascriptInterface
    fun getExpandProperties(): String {
        return "{\"width\":" + webView.width + ",\"height\":" + webView.height + ",\"useCustomClose\":false,\"isModal\":true}"
    }

    @JavascriptInterface
    fun setExpandProperties(properties: String) {}

    @JavascriptInterface
    fun getOrientationProperties(): String {
        return "{\"allowOrientationChange\":true,\"forceOrientation\":\"none\"}"
    }

    @JavascriptInterface
    fun setOrientationProperties(properties: String) {
    }

    @JavascriptInterface
    fun resize(width: Int, height: Int) {
        webView.mainHandler.post { resizeView(webView, width, height) }
    }

    @JavascriptInterface
    fun getResizeProperties(): String {
        return "{\"width\":" + webView.width + ",\"height\":" + webView.height + ",\"customClosePosition\":\"top-right\",\"offsetX\":0,\"offsetY\":0,\"allowOffscreen\":true}"
    }

    @JavascriptInterface
    fun setResizeProperties(properties: String) {

    }

    @JavascriptInterface
    fun isViewable(): Boolean = ViewUtil.isActuallyVisible(webView)

    @JavascriptInterface
    fun supports(feature: String): Boolean {
        return when (feature) {
            "sms", "tel", "calendar", "storePicture", "inlineVideo" -> true
            else -> false
        }
    }

    @JavascriptInterface
    fun storePicture(url: String) {}

    @JavascriptInterface
    fun createCalendarEvent(parameters: String) {}

    @JavascriptInterface
    fun playVideo(url: String) {
        // Unlike open, a played video is not reported as a click, but touched is still cleared
        // after the launch attempt.
        if (webView.isValidClick()) {
            webView.mainHandler.post {
                launchUrl(url, webView)
                webView.touched = false
            }
        }
    }




    companion object {
        const val MRAID_SCHEME = "mraid://"
        /**
         * Width and height arrive in dp and are scaled by density, so resize(320, 50) at density
         * 2.0 sets 640x100 px, while the sizeChange event sends back 320 and 50. Only a DEFAULT
         * view resizes, so the saved original params are never replaced by an already changed
         * size.
         */
        fun resizeView(view: DaroBannerInternalWebView, width: Int, height: Int) {
            if (BannerState.DEFAULT == view.state) {
                // Saved as a copy, because layoutParams is changed in place below and the same
                // object is set back on the view.
                view.originalLayoutParams = ViewGroup.LayoutParams(view.layoutParams)
                val density = view.context.resources.displayMetrics.density
                val params = view.layoutParams.apply { this.width = (width * density).toInt(); this.height = (height * density).toInt() }
                view.layoutParams = params
                view.setState(BannerState.RESIZED)
                view.evaluateJavascript("mraid.fireEvent('sizeChange', {width: $width, height: $height})", null)
            }
        }
        fun expandToScreen(view: DaroBannerInternalWebView) {
            if (BannerState.DEFAULT == view.state) {
                view.originalLayoutParams = ViewGroup.LayoutParams(view.layoutParams)
                val displayMetrics = view.context.resources.displayMetrics
                // Fills the whole display in pixels; unlike resizeView, no sizeChange event is
                // fired.
                val params = view.layoutParams.apply { width = displayMetrics.widthPixels; height = displayMetrics.heightPixels }
                view.layoutParams = params
                view.setState(BannerState.EXPANDED)
            }
        }
        fun handleClick(url: String, view: DaroBannerInternalWebView) {
            try {
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // reportClick runs only after startActivity returns, so a link that no app can
                // handle is not counted; any exception is swallowed.
                view.context.startActivity(intent)
                view.reportClick()
            } catch (_: Exception) {
            }
            view.touched = false
        }
        fun launchUrl(url: String, view: DaroBannerInternalWebView) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                view.context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
            }
        }
        fun finishClose(view: DaroBannerInternalWebView) {
            when (view.state) {
                BannerState.EXPANDED, BannerState.RESIZED -> {
                    val original = view.originalLayoutParams
                    // Only width and height are restored. If nothing was saved, the current size
                    // is kept, but the state still returns to DEFAULT.
                    if (original != null) {
                        view.layoutParams = view.layoutParams.apply { width = original.width; height = original.height }
                    }
                    view.setState(BannerState.DEFAULT)
                }

                else -> {}
            }
            // The listener is called in every state, including a banner that is already DEFAULT.
            view.adListener?.onAdClosed()
        }
    }
}
