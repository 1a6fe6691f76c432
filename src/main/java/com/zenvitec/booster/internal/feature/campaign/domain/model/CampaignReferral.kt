/*
 * Carries a referral code with its copy-button texts, a navigation flag with its messages, the
 * Referral and registration counts, as one CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * maxRegistered may be null, while effectiveRegistrations always holds a number.
 */
data class CampaignReferral(
    val code: String,
    val codeDescription: String,
    val copyButtonText: String,
    val copyButtonGuideText: String,
    val navigateEnable: Boolean,
    val referralMessage: String,
    val blockNavigationMessage: String,
    val referral: Referral,
    val effectiveRegistrations: Int,
    val maxRegistered: Int?,
) : CampaignComponent
