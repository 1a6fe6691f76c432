package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * A class containing descriptions such as the title of the ad that has been loaded
 */
data class BuzzNativeAd(
    internal val nativeAd: NativeAd
) {
    /**
     * Returns the ad description.
     */
    val description: String
        get() = nativeAd.ad.description ?: ""

    /**
     * Returns the revenue type of the ad.
     */
    val revenueType: String
        get() = nativeAd.revenueType ?: ""

    /**
     * Returns the ad title.
     */
    val title: String
        get() = nativeAd.ad.title ?: ""

    /**
     * Returns the ad's reward amount.
     */
    val reward: Int
        get() = nativeAd.ad.reward
}
