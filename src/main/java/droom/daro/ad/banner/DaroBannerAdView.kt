/*
 * Hosts a DaroBannerInternalWebView sized for a banner type and acts as that web view's listener,
 * relaying each event to an optional outer listener. loadAd sets the web view's size before
 * starting its load. A successful fetch starts impression tracking before the outer listener is
 * told. An impression is reported only once the web view holds an ad unit, a type and ad info.
 */
package droom.daro.ad.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import droom.daro.ad.banner.internal.DaroBannerInternalWebView
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.DaroAdView
import droom.daro.ad.core.internal.AdReportingHelper
import droom.daro.ad.core.model.DaroAdError
import kotlin.math.roundToInt

class DaroBannerAdView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DaroAdView(context, attrs, defStyleAttr), DaroAdListener {
    
    private var listener: DaroAdListener? = null
    private val webView = DaroBannerInternalWebView(context)
    
    init {
        webView.setAdListener(this)
        addView(webView)
    }
    
    fun loadAd(adUnitId: String, adType: DaroBannerType) {
        val width = adType.width
        val height = adType.height
        // Banner sizes are in dp and are converted to pixels; for example, a width of 320 at
        // density 2.625 rounds to 840 px.
        val density = context.resources.displayMetrics.density
        val scaledWidth = (width * density).roundToInt()
        val scaledHeight = (height * density).roundToInt()
        
        val layoutParams = FrameLayout.LayoutParams(scaledWidth, scaledHeight).apply {
            gravity = Gravity.CENTER
        }
        webView.layoutParams = layoutParams
        
        webView.loadAd(adUnitId, adType)
    }
    
    /**
     * Can be set before or after loadAd; events that arrive while it is null are dropped.
     */
    fun setAdListener(listener: DaroAdListener) {
        this.listener = listener
    }
    
    override fun onAdFetchFailed(code: DaroAdError) {
        listener?.onAdFetchFailed(code)
    }

    override fun onImpressionTracked() {
        val adInfo = webView.currentAdInfo
        val adUnitId = webView.currentAdUnitId
        val adType = webView.currentAdType
        
        // Ad info is stored only after a successful load, so an impression tracked before that is
        // dropped without a report.
        if (adInfo != null && adUnitId != null && adType != null) {
            AdReportingHelper.reportImpression(
                context,
                adUnitId,
                adType,
                adInfo,
                listener
            )
        }
        
    }

    override fun onAdClick() {
        listener?.onAdClick()
    }

    override fun onAdFetchSucceeded() {
        startImpressionTracking()
        listener?.onAdFetchSucceeded()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
    }

    override fun onAdClosed() {
        listener?.onAdClosed()
    }
}
