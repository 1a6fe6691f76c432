package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.core.ad.AdType

/**
 * An ad of a flex placement, as FlexAdMapper makes it from the server's entity: a VAST video
 * ([VastAd]) or a static (native/banner) ad ([StaticAd]). [priority] is its 1-based place in the
 * server's answer; an ad with a positive reward amount [isRewarded].
 */
sealed class FlexAd {
    abstract val adId: String
    abstract val priority: Int
    abstract val isRewarded: Boolean

    /** The ad's type as the flex request names it (AdType.VAST / AdType.NATIVE). */
    abstract val adType: String

    data class VastAd(
        override val adId: String = "",
        override val priority: Int = 0,
        override val isRewarded: Boolean = false,
        val tag: String,
        val rewardAmount: Int = 0,
        val rewardTrackingUrl: String? = null,
    ) : FlexAd() {
        override val adType: String get() = AdType.VAST.name

        /** The VAST tag URL the player loads. */
        val vastUrl: String get() = tag

        /** The points the video pays. */
        val point: Int get() = rewardAmount

        /** Called when the reward is reached. */
        val trackingUrl: String? get() = rewardTrackingUrl
    }

    data class StaticAd(
        override val adId: String = "",
        override val priority: Int = 0,
        override val isRewarded: Boolean = false,
        val headline: String,
        val body: String,
        val subHeadline: String,
        val image: String,
        val linkUrl: String,
        val callToAction: String,
        val rewardAmount: Int = 0,
        val rewardTrackingUrl: String? = null,
        val impressionTrackers: List<String> = emptyList(),
        val conversionCheckUrl: String? = null,
        val revenueType: String? = null,
        val adSource: String? = null,
        val payload: String? = null,
        val extra: Map<String, Any>? = null,
    ) : FlexAd() {
        override val adType: String get() = AdType.NATIVE.name

        val title: String get() = headline

        /** The points the ad pays. */
        val point: Int get() = rewardAmount

        /** The click URL (the click resolver's). */
        val clickUrl: String get() = linkUrl

        val impressionUrls: List<String> get() = impressionTrackers

        val trackingUrl: String? get() = rewardTrackingUrl

        /** Where a mediation ad's participation is checked. */
        val statusCheckUrl: String? get() = conversionCheckUrl

        val campaignPayload: String? get() = payload

        val campaignExtra: Map<String, Any>? get() = extra
    }
}
