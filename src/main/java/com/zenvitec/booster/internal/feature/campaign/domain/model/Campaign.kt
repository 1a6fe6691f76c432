/*
 * Pairs a campaign identifier with its details, which hold the type and toolbar.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Campaign(
    val id: String,
    val details: CampaignDetails,
)
