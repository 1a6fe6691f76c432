package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import xs.k0_2

internal class FetchCampaignPageState(
    private val campaignRepository: CampaignRepository,
) {
    /**
     * The wrapped value is null when the campaign has no stored page state.
     */
    operator fun invoke(campaignId: String): k0_2<CampaignPageState?> =
        campaignRepository.fetchCampaignPageState(campaignId)
}
