/*
 * Internal CampaignComponent that carries a single web URL string and nothing else.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class WebCampaignComponent(
    val webUrl: String,
) : CampaignComponent
