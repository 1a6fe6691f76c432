/*
 * Reward tile data; an empty amount keeps RewardButton's badge hidden.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class RewardButtonComponent(
    val text: String,
    val amount: String,
    val imageId: Int,
) : CampaignComponent
