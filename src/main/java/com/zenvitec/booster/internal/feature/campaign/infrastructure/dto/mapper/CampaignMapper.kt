package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import xs.k0_2

/**
 * Builds each Campaign from this response's id and the model converted from its page.
 */
internal fun CampaignResponseDto.toSingleModel(): k0_2<Campaign> =
    campaignPageResponseDto.toSingleModel()
        .map { Campaign(id, it) }
