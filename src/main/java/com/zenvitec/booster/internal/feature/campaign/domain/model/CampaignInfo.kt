/*
 * Groups the two titles and guide message of a campaign as one CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignInfo(
    val firstTitle: String,
    val secondTitle: String,
    val guideMessage: String
) : CampaignComponent
