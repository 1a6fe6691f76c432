/*
 * Acts as both the native ad's view and its DaroAdListener. setNativeAd stores the ad and starts
 * impression tracking, and the onImpressionTracked callback then reports the impression. Taps
 * report a click, and both do nothing before an ad is set.
 */
package droom.daro.ad.nativead

import android.content.Context
import android.util.AttributeSet
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.DaroAdView

class DaroNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DaroAdView(context, attrs, defStyleAttr), DaroAdListener {

    private var nativeAd: DaroNativeAd? = null

    init {
        setOnClickListener {
            nativeAd?.handleClick(context)
        }
    }

    override fun onImpressionTracked() {
        nativeAd?.handleImpression(context)
    }

    fun setNativeAd(ad: DaroNativeAd) {
        nativeAd = ad
        startImpressionTracking()
    }
}
