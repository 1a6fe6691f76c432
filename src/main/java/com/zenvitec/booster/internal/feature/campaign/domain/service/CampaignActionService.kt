package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import xs.k0_2

interface CampaignActionService {
    /**
     * Yields the campaign details that result from participating through url for userId.
     */
    fun participate(url: String, userId: String): k0_2<CampaignDetails>
}
