/*
 * Fetches campaigns from BuzzBoosterApi using the injected app key, sending the user id as buid.
 * Each response DTO is converted with toSingleModel inside flatMap, so the converted value, itself
 * a Single, becomes the result emitted to the caller.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Single

internal class RemoteCampaignDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
        // Lookup by id: the response DTO's toSingleModel yields the Campaign directly.
        return buzzBoosterApi.fetchCampaign(
            appKey = appKey,
            campaignId = campaignId,
            buid = userId,
        ).flatMap {
            it.toSingleModel()
        }
    }

    /**
     * Lookup by type sends campaignType.value to the API. The Campaign is then assembled from the
     * DTO's id and the mapped nested campaignPageResponseDto.
     */
    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> {
        return buzzBoosterApi.fetchCampaignWithType(
            appKey = appKey,
            campaignType = campaignType.value,
            buid = userId,
        ).flatMap { dto ->
            dto.campaignPageResponseDto.toSingleModel().map {
                // The id must come from the outer dto, since the nested mapping supplies only the
                // details value.
                Campaign(
                    id = dto.id,
                    details = it,
                )
            }
        }
    }
}
