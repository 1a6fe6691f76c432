/*
 * Exposes the repository's page-state read as an invokable use case, returning the Single
 * unchanged for the given campaign id.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.rxjava3.core.Single

internal class FetchCampaignPageState(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String): Single<CampaignPageState> =
        campaignRepository.fetchCampaignPageState(campaignId)
}
