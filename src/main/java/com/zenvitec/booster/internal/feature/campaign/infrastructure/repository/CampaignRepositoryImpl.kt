/*
 * Combines a remote source for campaigns with a local store for per-campaign page state. Campaigns
 * fetched by id are passed to the local store once the remote call succeeds, while campaigns
 * fetched by type are returned without any local write. Page state is read and written only
 * locally.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.rxjava3.core.Single

internal class CampaignRepositoryImpl(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {
    override fun fetchCampaign(
        userId: String,
        campaignId: String,
    ): Single<Campaign> =
        remoteDataSource
            .fetchCampaign(userId, campaignId)
            .doOnSuccess { localDataSource.updateCampaignPageState(it) }

    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState> =
        Single.create { emitter ->
            val campaignPageState = localDataSource.fetchCampaignPageState(campaignId)
            if (campaignPageState != null) {
                emitter.onSuccess(campaignPageState)
            } else {
                emitter.onSuccess(CampaignPageState(campaignId))
            }
        }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }

    /**
     * Unlike the id-based overload, this result is not passed to the local store.
     */
    override fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> = remoteDataSource.fetchCampaign(userId, campaignType)
}
