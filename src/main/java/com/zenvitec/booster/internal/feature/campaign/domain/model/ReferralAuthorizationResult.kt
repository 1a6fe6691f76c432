/*
 * Authorization outcome: a required flag, with error text and reward message both defaulting to
 * null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralAuthorizationResult (
    val authorized: Boolean,
    val errorMessage: String? = null,
    val rewardMessage: CampaignRewardMessage? = null,
)
