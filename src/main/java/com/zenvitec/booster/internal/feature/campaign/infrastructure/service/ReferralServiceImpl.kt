/*
 * Sends referral codes to the server for authorization and verification through BuzzBoosterApi,
 * one request per call. Both methods wrap the code in a request DTO, send it to the URL the caller
 * gives, and map the response DTO to a domain result. The ReferralScope annotation ties the
 * instance to that scope.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.rxjava3.core.Single

@ReferralScope
internal class ReferralServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    override fun authorize(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralAuthorizationResult> =
        buzzBoosterApi
            .authorizeReferral(
                ReferralAuthorizationRequestDto(code),
                url,
            ).map { it.toModel() }

    /**
     * Same flow as authorize, using the verification request and result types.
     */
    override fun verify(
        code: String,
        url: String,
        userId: String,
    ): Single<ReferralVerificationResult> =
        buzzBoosterApi
            .verifyReferral(
                ReferralVerificationRequestDto(code),
                url,
            ).map { it.toModel() }
}
