/*
 * Exposes both repository campaign lookups as invoke overloads on one UserScope use case. Kotlin
 * picks the overload from the second argument's type: a String campaign id or a CampaignType.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.rxjava3.core.Single

@UserScope
internal class FetchCampaign(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(
        campaignId: String,
        userId: String,
    ): Single<Campaign> {
        // Named arguments matter here, because this overload takes campaignId first while the
        // repository takes userId first; both are Strings, so passing them by position would
        // silently swap them.
        return campaignRepository.fetchCampaign(
            campaignId = campaignId,
            userId = userId,
        )
    }

    operator fun invoke(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        // This overload takes userId first and matches on the CampaignType parameter, so it cannot
        // be confused with the String-id overload.
        return campaignRepository.fetchCampaign(
            userId = userId,
            campaignType = campaignType,
        )
    }
}
