/*
 * Fetches a page of flex ads for a numeric unit id, taking the page size from a feature flag. The
 * families-policy check runs first. A restricted user therefore gets a GOOGLE_AGE_POLICY error and
 * no request is made.
 */
package com.zenvitec.buzzbenefit.flexad.domain.usecase

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.featureflag.FeatureFlags
import kotlin.math.max
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

internal class FetchFlexAdUseCase(
    private val familiesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val flexAdRepository: FlexAdRepository,
    private val featureFlags: FeatureFlags,
) {
    @Throws(BuzzAdError::class)
    public suspend fun fetchFlexAds(
        unitId: Long,
        cursor: String? = null,
    ): Pair<List<FlexAd>, String?> {
        if (familiesPolicyUseCase.invoke()) {
            val familiesPolicyErrorMessage = "[GOOGLE_AGE_POLICY] loadFlexads() is failed because families policy mode is enabled and the user is a child."
            BuzzLog.e("TAG", familiesPolicyErrorMessage)
            throw BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY)
        }

        // The flag value is converted with toInt and then raised to at least 1, so 0 or a negative
        // value still asks for one ad, while 3 asks for 3.
        val requestCount = max(1, featureFlags.getTargetFillAbtestUniversal().toInt())

        return flexAdRepository.fetchFlexAds(
            unitId = unitId.toString(),
            size = requestCount,
            cursor = cursor,
        )
    }
}
