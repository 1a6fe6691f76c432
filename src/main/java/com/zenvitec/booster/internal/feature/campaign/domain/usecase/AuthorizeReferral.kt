package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import xs.k0_2

@ReferralScope
internal class AuthorizeReferral(
    private val referralService: ReferralService,
) {
    /**
     * Passes the arguments straight through, keeping the service's parameter order.
     */
    operator fun invoke(
        code: String,
        url: String,
        userId: String,
    ): k0_2<ReferralAuthorizationResult> {
        return referralService.authorize(code, url, userId)
    }
}
