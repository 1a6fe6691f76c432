package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import xs.k0_2

internal data class FetchBrandColorTheme(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    /**
     * Fetches the whole config and keeps only its brand colour theme.
     */
    operator fun invoke(): k0_2<BrandColorTheme> {
        return fetchBuzzBoosterConfig()
            .map { it.brandColorTheme }
    }
}
