package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import xs.k0_2

internal class FetchBuzzBoosterConfig(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository
) {
    /**
     * Returns the repository result unchanged, so its failure behaviour is the repository's own.
     */
    operator fun invoke(): k0_2<BuzzBoosterConfig> {
        return buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
    }
}
