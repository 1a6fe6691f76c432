/*
 * Declares a single reactive call that takes a url and a user id and emits CampaignDetails.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.rxjava3.core.Single

interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
