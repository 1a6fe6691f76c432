/*
 * Exposes ReferralService.verify as an invokable use case bound to ReferralScope, mirroring
 * AuthorizeReferral but emitting a verification result.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.rxjava3.core.Single

@ReferralScope
internal class VerifyReferral(
    private val referralService: ReferralService,
) {
    operator fun invoke(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> {
        // The code, url and userId are forwarded in the same order, and the service's Single is
        // returned untouched.
        return referralService.verify(code, url, userId)
    }
}
