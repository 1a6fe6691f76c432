package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import xs.k0_2

interface ReferralService {
    /**
     * authorize and verify take the same code, url and userId triple, in this order.
     */
    fun authorize(
        code: String,
        url: String,
        userId: String,
    ): k0_2<ReferralAuthorizationResult>

    fun verify(
        code: String,
        url: String,
        userId: String,
    ): k0_2<ReferralVerificationResult>
}
