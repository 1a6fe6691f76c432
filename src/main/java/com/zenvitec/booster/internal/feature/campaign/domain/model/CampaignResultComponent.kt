/*
 * Describes a campaign result as a CampaignComponent: body, label and name are always set, while
 * image URL, notice and pop-up may each be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

data class CampaignResultComponent(
    val imageUrl: String?,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
    val label: String,
    val name: String
) : CampaignComponent
