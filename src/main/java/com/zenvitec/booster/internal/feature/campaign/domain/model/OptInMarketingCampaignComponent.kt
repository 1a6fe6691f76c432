/*
 * Holds opt-in marketing data, where the action is required and the image URL and notice may be
 * null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class OptInMarketingCampaignComponent(
    val imageUrl: String?,
    val action: CampaignAction,
    val notice: Notice?,
) : CampaignComponent
