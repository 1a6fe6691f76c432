/*
 * Each public method builds a parameter map and passes it, with the unit id, to
 * BenefitBI.trackEvent. The first string is the event type and the second is the placement name.
 * Ad events start from adParams, so every one of them carries ad_id and revenue_type. Horizontal
 * feed events also add the item's position and, when present, the feed title. Each call builds a
 * new map, so no entries carry over from one event to the next.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

/**
 * Sends the lucky box screen's BI events for the unit: each sendEvent_<Type>_<Name> tracks the
 * event type and name in snake case, with the ad (id, revenue type) where an ad is concerned.
 */
class LuckyBoxBiEventTracker(private val unitId: String) {

    /**
     * Kotlin evaluates the default argument on each call, so every event without parameters gets
     * its own empty map.
     */
    private fun track(eventType: String, eventName: String, params: MutableMap<String, Any?> = mutableMapOf()) {
        BenefitBI.trackEvent(unitId, eventType, eventName, params)
    }

    private fun adParams(adId: String, revenueType: String): MutableMap<String, Any?> =
        mutableMapOf("ad_id" to adId, "revenue_type" to revenueType)

    /**
     * For example, position 3 with a null title yields ad_id, revenue_type and position only. The
     * horizontal_feed_title key is left out rather than sent as null.
     */
    private fun horizontalFeedParams(adId: String, revenueType: String, position: Int, feedTitle: String?) =
        adParams(adId, revenueType).apply {
            this["position"] = position
            feedTitle?.let { this["horizontal_feed_title"] = it }
        }

    fun sendEvent_LuckyBoxShow_LuckyBox(entryPoint: EntryPoint) {
        val params = mutableMapOf<String, Any?>("entry_point" to entryPoint.name)
        // The overlay content type and deeplink are added only when they are non-null. The show
        // event therefore always has entry_point and at most two other keys.
        entryPoint.overlayContentType?.let { params["overlay_content_type"] = it }
        entryPoint.deeplink?.let { params["deeplink"] = it }
        track("lucky_box_show", "lucky_box", params)
    }

    /**
     * The click and show events without an ad send an empty parameter map.
     */
    fun sendEvent_LuckyBoxParticipationClick_ParticipationClick() = track("lucky_box_participation_click", "participation_click")

    fun sendEvent_LuckyBoxInquiryClick_InquiryClick() = track("lucky_box_inquiry_click", "inquiry_click")

    fun sendEvent_LuckyBoxRevivalClick_RevivalClick() = track("lucky_box_revival_click", "revival_click")

    fun sendEvent_LuckyBoxRevivalShow_RevivalShow() = track("lucky_box_revival_show", "revival_show")

    /**
     * The additional banner events share one ad map shape. Only the event type differs between
     * impression, click and participation.
     */
    fun sendEvent_LuckyBoxImpression_AdditionalBanner(adId: String, revenueType: String) =
        track("lucky_box_impression", "additional_banner", adParams(adId, revenueType))

    fun sendEvent_LuckyBoxClick_AdditionalBanner(adId: String, revenueType: String) =
        track("lucky_box_click", "additional_banner", adParams(adId, revenueType))

    fun sendEvent_LuckyBoxParticipated_AdditionalBanner(adId: String, revenueType: String) =
        track("lucky_box_participated", "additional_banner", adParams(adId, revenueType))

    /**
     * The bonus ad events use the same parameters as the additional banner events, under the
     * bonus_ad name.
     */
    fun sendEvent_LuckyBoxImpression_BonusAd(adId: String, revenueType: String) =
        track("lucky_box_impression", "bonus_ad", adParams(adId, revenueType))

    fun sendEvent_LuckyBoxClick_BonusAd(adId: String, revenueType: String) =
        track("lucky_box_click", "bonus_ad", adParams(adId, revenueType))

    fun sendEvent_LuckyBoxParticipated_BonusAd(adId: String, revenueType: String) =
        track("lucky_box_participated", "bonus_ad", adParams(adId, revenueType))

    /**
     * The position is sent exactly as given, whether it counts from zero or one.
     */
    fun sendEvent_LuckyBoxImpression_HorizontalFeed(adId: String, revenueType: String, position: Int, feedTitle: String?) =
        track("lucky_box_impression", "horizontal_feed", horizontalFeedParams(adId, revenueType, position, feedTitle))

    fun sendEvent_LuckyBoxClick_HorizontalFeed(adId: String, revenueType: String, position: Int, feedTitle: String?) =
        track("lucky_box_click", "horizontal_feed", horizontalFeedParams(adId, revenueType, position, feedTitle))

    fun sendEvent_LuckyBoxParticipated_HorizontalFeed(adId: String, revenueType: String, position: Int, feedTitle: String?) =
        track("lucky_box_participated", "horizontal_feed", horizontalFeedParams(adId, revenueType, position, feedTitle))
}
