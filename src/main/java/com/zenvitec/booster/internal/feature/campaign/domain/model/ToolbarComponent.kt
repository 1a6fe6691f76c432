/*
 * Toolbar data: required text plus a nullable SharingComponent, as a CampaignComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.SharingComponent

data class ToolbarComponent(
    val text: String,
    val sharing: SharingComponent?,
) : CampaignComponent
