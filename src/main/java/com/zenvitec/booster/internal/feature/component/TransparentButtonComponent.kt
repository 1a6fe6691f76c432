/*
 * Data for TransparentButton: its label, and the URL sent as FetchUrl when tapped.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class TransparentButtonComponent(
    val actionUrl: String,
    val text: String,
) : CampaignComponent
