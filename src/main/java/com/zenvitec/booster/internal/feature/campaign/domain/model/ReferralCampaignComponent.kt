/*
 * CampaignComponent bundling campaign info and referral, plus a notice and a reward message that
 * may be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralCampaignComponent(
    val campaignInfo: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?
) : CampaignComponent
