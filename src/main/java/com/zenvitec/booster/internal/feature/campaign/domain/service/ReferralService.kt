/*
 * Declares two reactive referral calls with identical parameters, a code, a url and a user id.
 * Authorize emits a ReferralAuthorizationResult, and verify emits a ReferralVerificationResult.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import io.reactivex.rxjava3.core.Single

interface ReferralService {
    fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult>

    fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult>
}
