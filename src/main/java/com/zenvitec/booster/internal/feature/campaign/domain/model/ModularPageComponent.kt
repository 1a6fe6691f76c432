/*
 * Holds child components and dialogs, and is itself a CampaignComponent, so pages can nest.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>
) : CampaignComponent
