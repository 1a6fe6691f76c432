/*
 * Sends a campaign participation action for a user to the given URL through BuzzBoosterApi and
 * converts the response into CampaignDetails.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.rxjava3.core.Single

internal class CampaignActionServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : CampaignActionService {
    override fun participate(
        url: String,
        userId: String,
    ): Single<CampaignDetails> =
        buzzBoosterApi
            .sendCampaignAction(url, userId)
            .flatMap { it.toSingleModel() }
}
