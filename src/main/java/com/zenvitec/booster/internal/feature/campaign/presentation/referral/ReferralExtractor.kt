/*
 * Pulls the referral settings out of a loaded campaign so the referral screen can read its
 * verification and authorization URLs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral

internal object ReferralExtractor : Function1<Campaign, Referral> {

    override fun invoke(campaign: Campaign): Referral {
        // A campaign whose type is not CampaignType.Referral makes this cast throw
        // ClassCastException; inside fetchReferral's map, that becomes a stream error.
        val type = campaign.details.type as CampaignType.Referral
        return type.component.campaignReferral.referral
    }
}
