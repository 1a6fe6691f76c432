/*
 * Supplies the fixed lists of ad types requested for the home feed and for the ad tab.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.presentation.common.CompatibilityChecker

/**
 * A utility class that provides ad types for Home and AdTab.
 */
object FeedAdTypes {

    @JvmStatic
    fun getSupportedAdTypesForAdTab(homeEnabled: Boolean): List<AdType>? {
        // Returns null when home is disabled. Otherwise the order is VAST (only if the device can
        // play video), then NATIVE_INCENTIVE, then IMAGE.
        return if (homeEnabled) {
            mutableListOf<AdType>().apply {
                if (CompatibilityChecker().isVideoAvailable) {
                    add(AdType.VAST)
                }
                add(AdType.NATIVE_INCENTIVE)
                add(AdType.IMAGE)
            }
        } else null
    }

    @JvmStatic
    fun getAdTypesForHome(): List<AdType> {
        return listOf(
            AdType.NATIVE_NON_INCENTIVE,
            AdType.NATIVE_REWARDED_CONTENT,
            AdType.HTML,
            AdType.SDK,
            AdType.SDK_BANNER_LARGE
        )
    }

}
