/*
 * A WebView that, in renderView, sizes itself from a WebComponent's width and height strings and
 * then loads its URL. Its settings are fixed once in init, with JavaScript and DOM storage on,
 * caching off, and mixed content in compatibility mode.
 */
package com.zenvitec.booster.internal.feature.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

@SuppressLint("SetJavaScriptEnabled")
class WebComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr), ComponentView {

    init {
        webChromeClient = WebChromeClient()
        // With a default WebViewClient set, links open inside this view instead of being handed to
        // another app.
        webViewClient = WebViewClient()
        settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            // Every load is fetched from the network rather than the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is WebComponent) throw Exception("WebComponentView needs WebComponent")
        // "100%" gives MATCH_PARENT. Any other value is read as whole dp, so "320" becomes 320 dp
        // in pixels, and a value like "50%" makes toInt throw NumberFormatException.
        layoutParams?.width = if (component.width == "100%") {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            component.width.toInt().toPxInt(context)
        }
        // Height follows the same rule as width.
        layoutParams?.height =
            if (component.height != "100%") {
                component.height.toInt().toPxInt(context)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        // With null layoutParams the size strings are ignored and the view keeps its current size.
        if (layoutParams != null) this.layoutParams = layoutParams
        loadUrl(component.url)
    }
}
