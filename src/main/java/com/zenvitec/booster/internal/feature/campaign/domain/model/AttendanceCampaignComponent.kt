package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * The attendance campaign page: header texts, center image, attend button, calendar, notice and
 * the reward message shown after attending.
 */
data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val imageUrl: String?,
    val action: CampaignAction,
    val calendar: Calendar,
    val notice: Notice,
    val rewardMessage: CampaignRewardMessage?,
) : CampaignComponent
