package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

/**
 * A mission pack's detail page: the pack's title and reward, its missions with their progress,
 * the texts of the on-going and completed parts, the notice, the link to the lucky box and the
 * bottom banner. progress is the share of completed missions, in percent.
 */
data class MissionPackDetail(
    val id: Int,
    val title: String,
    val missions: List<Mission>,
    val availableReward: Int,
    val onGoingMissionsTitleImageUrl: String,
    val progress: Int,
    val notices: List<String>,
    val onGoingMissionsTitle: String,
    val onGoingMissionsDescription: String,
    val completedMissionsTitle: String,
    val isClaimed: Boolean,
    val rewardCtaText: String,
    val toLuckyBox: ToLuckyBox?,
    val bannerPlacementId: String?,
    val bannerSize: BuzzBannerWrapper.BannerSize?,
) {
    data class Mission(
        val id: Int,
        val title: String,
        val currentProgress: Int,
        val totalProgress: Int,
        val ctaText: String,
        val revenueTypes: List<String>,
        val isCompleted: Boolean,
    )

    data class ToLuckyBox(
        val title: String,
        val ctaText: String,
        val iconUrl: String,
    )
}
