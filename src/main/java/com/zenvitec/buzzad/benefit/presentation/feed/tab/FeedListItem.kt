/*
 * Describes one row of a feed list, holding an article, an ad, filter categories or a
 * privacy-policy flag. Its view-type ordinal comes from whichever of these is set, checked in
 * priority order.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.models.CreativeBannerSdk
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class FeedListItem(
    val nativeAd: NativeAd? = null,
    val nativeArticle: NativeArticle? = null,
    val categories: List<String>? = null,
    val showPrivacyPolicy: Boolean = false
) {

    val viewType: Int
        get() {
            // An article wins over everything else, then an ad, then categories, then the privacy
            // flag. An item with nothing set returns AD.
            return if (nativeArticle != null) {
                Type.ARTICLE.ordinal
            } else if (nativeAd != null) {
                // Revenue type is checked before the creative, so a CPS ad with an SDK creative
                // still maps to CPS. An ad whose creative is neither SDK type and that is not CPS
                // maps to AD.
                if (AdRevenueType.CPS == AdRevenueType.getAdRevenueTypeFromName(nativeAd.ad.revenueType)) {
                    Type.CPS.ordinal
                } else if (nativeAd.ad.creative is CreativeSdk) {
                    Type.SDK.ordinal
                } else if (nativeAd.ad.creative is CreativeBannerSdk) {
                    Type.SDK_BANNER.ordinal
                } else {
                    Type.AD.ordinal
                }
            } else if (categories != null) {
                Type.FILTER.ordinal
            } else if (showPrivacyPolicy) {
                Type.PRIVACY_POLICY.ordinal
            } else {
                Type.AD.ordinal
            }
        }

    /**
     * viewType returns ordinals, so the declaration order of these constants defines the view-type
     * values.
     */
    enum class Type {
        AD, CPS, ARTICLE, SDK, SDK_BANNER, FILTER, PRIVACY_POLICY
    }
}
