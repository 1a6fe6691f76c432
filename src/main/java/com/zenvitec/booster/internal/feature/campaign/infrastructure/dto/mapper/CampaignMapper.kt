/*
 * Converts a campaign response into a Single of the domain Campaign, pairing the response id with
 * the model built from its page payload.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import io.reactivex.rxjava3.core.Single

internal fun CampaignResponseDto.toSingleModel(): Single<Campaign> =
    campaignPageResponseDto.toSingleModel()
        .map { Campaign(id, it) }
