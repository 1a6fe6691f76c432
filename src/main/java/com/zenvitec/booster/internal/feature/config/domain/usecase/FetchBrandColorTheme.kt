/*
 * Narrows the fetched configuration to its brand colour theme by reusing the config fetch and
 * mapping its Single result.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import io.reactivex.rxjava3.core.Single

internal data class FetchBrandColorTheme(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    operator fun invoke(): Single<BrandColorTheme> {
        return fetchBuzzBoosterConfig()
            .map { it.brandColorTheme }
    }
}
