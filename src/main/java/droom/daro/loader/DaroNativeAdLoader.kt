/*
 * Loads native ads through a single-ad loader obtained from the core SDK's adapter, with a retry
 * threshold of 10. The ad choices placement given to the constructor is passed on to the adapter
 * and defaults to bottom right. No loader is built when no ad unit is configured for the key, or
 * when the adapter throws.
 */
package droom.daro.loader

import android.content.Context
import android.util.Log
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroNativeAd
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.core.mediation.InternalSingleAdLoader
import unnamed.DaroCoreSDK
import unnamed.DaroInitializer

class DaroNativeAdLoader internal constructor(
    context: Context,
    adUnit: DaroNativeAdUnit,
    sendEventLog: Boolean,
    private val adChoicePlacement: DaroNativeAdChoicePlacement = DaroNativeAdChoicePlacement.BOTTOM_RIGHT,
) : DaroDefaultAdLoader<DaroNativeAdUnit, DaroNativeAd, DaroAdLoadListener<in DaroNativeAd>>(
    context, adUnit, sendEventLog
) {
    override val retryThreshold = 10

    /**
     * Returns null when the key has no configured ad unit, or when the adapter throws. The
     * exception is logged.
     */
    override fun buildInternalSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit,
    ): InternalSingleAdLoader<DaroNativeAd>? = if (DaroInitializer.getAdUnit(adUnit.key) == null) {
        // Ad unit is not configured.
        null
    } else try {
        // The adapter's result is cast to a native-ad loader without a runtime check of its type
        // argument.
        @Suppress("UNCHECKED_CAST")
        (DaroCoreSDK.getDaroAdapter().buildInternalNativeSingleLoader(context, adUnit, adChoicePlacement) as InternalSingleAdLoader<DaroNativeAd>)
    } catch (e: Exception) {
        Log.e("DaroNativeAdLoader", "Failed to build native single loader", e)
        null
    }
}
