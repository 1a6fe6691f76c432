package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

/**
 * What the lucky box screen shows: one state per day (today is 1-based into states), the texts and
 * images of each part, the ad placements and the monetization switches. The amounts and texts of
 * a reward are set only on the detail returned after an attendance or a revival.
 */
data class LuckyBoxDetail(
    val states: List<LuckyBoxState>,
    val notice: List<String>,
    val today: Int,
    val title: String,
    val progressPreParticipatedIconUrl: String,
    val progressParticipatedIconUrl: String,
    val progressRevivalIconUrl: String,
    val progressConsecutiveRewardIconUrl: String,
    val revivableCount: Int,
    val hasShownTutorial: Boolean,
    val dailyRewardAmount: Int?,
    val dailyRewardText: String?,
    val revivalText: String?,
    val consecutiveRewardText: String?,
    val consecutiveRewardAmount: Int?,
    val preBannerImageUrl: String,
    val postBannerImageUrl: String,
    val preCtaText: String,
    val postCtaText: String,
    val bonusRewardBannerIconUrl: String,
    val bonusRewardBannerText: String,
    val hubEntryBannerIconUrl: String,
    val hubEntryBannerText: String,
    val consecutiveParticipateIconUrl: String,
    val consecutiveParticipateEffect: String,
    val prioritizedInterstitialAdPlacementIds: List<String>,
    val horizontalFeeds: List<HorizontalFeed>,
    val bannerW320XH50PlacementId: String,
    val bannerW320XH100PlacementId: String,
    val monetizationBannerEnable: Boolean,
    val monetizationDailyEnable: Boolean,
    val monetizationRevivalEnable: Boolean,
    val consecutiveParticipateCoinPointColor: String?,
)
