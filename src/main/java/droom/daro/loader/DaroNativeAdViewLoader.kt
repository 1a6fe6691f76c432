/*
 * Turns native ads into view ads. It uses one inner DaroNativeAdLoader, passing on the event-log
 * flag and the binder's ad choices placement, and each load delegates to it. Each loaded native ad
 * is rendered through the binder into a DaroViewAd before being reported. Its own retry threshold
 * is 0 and canLoadAd is fixed at true.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroViewAd

class DaroNativeAdViewLoader(
    context: Context,
    val adUnit: DaroNativeAdUnit,
    val adBinder: DaroNativeAdBinder,
    sendEventLog: Boolean,
) : DaroAdLoader<DaroNativeAdUnit, DaroViewAd, DaroAdLoadListener<in DaroViewAd>>(
    context, adUnit, sendEventLog, false,
) {

    override val canLoadAd: Boolean = true

    override val retryThreshold: Int = 0

    private val nativeAdLoader = DaroNativeAdLoader(context, adUnit, sendEventLog, adBinder.adChoicePlacement).apply {
        setListener(object : DaroAdLoadListener<DaroNativeAd> {
            override fun onAdLoadFail(err: DaroAdLoadError) = this@DaroNativeAdViewLoader.onAdLoadFail(err)
            // The view ad is built with the loader's context when the native ad arrives, so every
            // success yields a view bound through the same binder.
            override fun onAdLoadSuccess(ad: DaroNativeAd, adInfo: DaroAdInfo) = this@DaroNativeAdViewLoader.onAdLoadSuccess(ad.buildViewAdWithBinder(context, adBinder), adInfo)
        })
    }

    override suspend fun loadAdOnceInternal() = nativeAdLoader.load()
}
