package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Empty space of the given height (dp) between the components of a modular page.
 */
data class BlankComponent(val height: Int) : CampaignComponent

/**
 * A component of a modular page that this SDK version does not know; it is not shown.
 */
object UnknownCampaignComponent : CampaignComponent
