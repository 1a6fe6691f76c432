package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * Told, within the SDK, that the data of the ad with this id changed (e.g. it was rewarded), so
 * every view showing it can update.
 */
interface NativeAdInternalEventListener {
    fun onAdDataChanged(adId: Int)
}
