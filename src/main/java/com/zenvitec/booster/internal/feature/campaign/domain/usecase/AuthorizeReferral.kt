/*
 * Exposes ReferralService.authorize as an invokable use case bound to ReferralScope, so callers
 * write authorizeReferral(code, url, userId).
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.rxjava3.core.Single

@ReferralScope
internal class AuthorizeReferral(
    private val referralService: ReferralService,
) {
    operator fun invoke(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> {
        // Arguments pass straight through in the same order, and no scheduler or error handling is
        // added to the service's Single.
        return referralService.authorize(code, url, userId)
    }
}
