/*
 * Holds a campaign's identifier, its type and an optional toolbar component.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignDetails(
    val id: String,
    val type: CampaignType,
    val toolbar: ToolbarComponent?,
)
