/*
 * Forwards a page state to the repository for storage synchronously, returning nothing and adding
 * no logic of its own.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository

internal class UpdateCampaignPageState(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignPageState: CampaignPageState) {
        campaignRepository.updateCampaignPageState(campaignPageState)
    }
}
