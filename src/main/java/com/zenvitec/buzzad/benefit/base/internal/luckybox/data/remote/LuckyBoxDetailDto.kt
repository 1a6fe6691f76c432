/*
 * Describes the JSON payload for a lucky box detail screen so that Gson can map it into nested
 * Kotlin objects by the key in each SerializedName annotation. The top-level class holds text,
 * icon and banner URLs and participation counts, and nests small DTOs for the horizontal feeds,
 * banner settings, interstitial ad placements and monetization switches. The properties hold raw
 * server values with no checks or conversion.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.google.gson.annotations.SerializedName as SerializedName

/**
 * Gson fills these properties by reflection, so a key missing from the JSON can leave even a
 * non-null-typed property null at runtime.
 */
internal data class LuckyBoxDetailDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("participated_days")
    val participatedDays: List<Int>,
    @SerializedName("revivable_count")
    val revivableCount: Int,
    @SerializedName("max_participate_days")
    val maxParticipateDays: Int,
    @SerializedName("notice")
    val notice: List<String>,
    @SerializedName("pre_participated_icon_url")
    val preParticipatedIconUrl: String,
    @SerializedName("participated_icon_url")
    val participatedIconUrl: String,
    @SerializedName("revival_icon_url")
    val revivalIconUrl: String,
    @SerializedName("consecutive_icon_url")
    val consecutiveRewardIconUrl: String,
    @SerializedName("pre_banner_image_url")
    val preBannerImageUrl: String,
    @SerializedName("post_banner_image_url")
    val postBannerImageUrl: String,
    @SerializedName("pre_cta_text")
    val preCtaText: String,
    @SerializedName("post_cta_text")
    val postCtaText: String,
    @SerializedName("bonus_reward_banner_icon_url")
    val bonusRewardBannerIconUrl: String,
    @SerializedName("bonus_reward_banner_text")
    val bonusRewardBannerText: String,
    @SerializedName("hub_entry_banner_icon_url")
    val hubEntryBannerIconUrl: String,
    @SerializedName("hub_entry_banner_text")
    val hubEntryBannerText: String,
    @SerializedName("consecutive_participate_icon_url")
    val consecutiveParticipateIconUrl: String,
    @SerializedName("consecutive_participate_effect")
    val consecutiveParticipateEffect: String,
    @SerializedName("horizontal_feeds")
    val horizontalFeeds: HorizontalFeedsDto,
    @SerializedName("banner_config")
    val bannerConfig: BannerConfigDto?,
    @SerializedName("interstitial_ads")
    val interstitialAds: List<InterstitialAd>?,
    @SerializedName("monetization_settings")
    val monetizationSettings: MonetizationSettingsDto?,
    @SerializedName("consecutive_participate_coin_point_color")
    val consecutiveParticipateCoinPointColor: String?,
) {
    // Wraps the feed list together with the auto_loading flag.
    internal data class HorizontalFeedsDto(
        @SerializedName("horizontal_feed")
        val horizontalFeed: List<HorizontalFeedDto>,
        @SerializedName("auto_loading")
        val autoLoading: Boolean,
    )

    // The JSON key title is read into feedTitle; the three category lists are optional and may be
    // null.
    internal data class HorizontalFeedDto(
        @SerializedName("title")
        val feedTitle: String,
        @SerializedName("revenue_types")
        val revenueTypes: List<String>?,
        @SerializedName("ad_categories")
        val adCategories: List<String>?,
        @SerializedName("shopping_categories")
        val shoppingCategories: List<String>?,
        @SerializedName("request_target")
        val requestTarget: String,
    )

    // Every field is nullable, so an absent enable flag is null, which is distinct from false.
    internal data class BannerConfigDto(
        @SerializedName("lucky_box_bottom_banner_id")
        val luckyBoxBottomBannerId: String?,
        @SerializedName("bonus_bottom_banner_id")
        val bonusBottomBannerId: String?,
        @SerializedName("enable")
        val enable: Boolean?,
    )

    internal data class InterstitialAd(
        @SerializedName("placement_id")
        val placementId: String,
        @SerializedName("order")
        val order: Int,
    )

    // Each flag can be true, false or null when the key is absent.
    internal data class MonetizationSettingsDto(
        @SerializedName("daily_monetization_enable")
        val dailyMonetizationEnable: Boolean?,
        @SerializedName("revival_monetization_enable")
        val revivalMonetizationEnable: Boolean?,
    )
}
