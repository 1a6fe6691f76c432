/*
 * Declares the campaign data contract behind the use cases. It offers two reactive lookups of a
 * campaign for a user, one by id and one by CampaignType, plus a reactive read and a plain,
 * non-reactive write of a campaign's page state.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import io.reactivex.rxjava3.core.Single

interface CampaignRepository {
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign>

    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign>

    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState>

    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}
