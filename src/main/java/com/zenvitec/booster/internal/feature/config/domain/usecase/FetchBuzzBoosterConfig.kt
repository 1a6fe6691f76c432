/*
 * Use case that hands back the repository's Single unchanged, so any caching, threading or error
 * handling comes from the repository, and each invoke calls the repository again.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import io.reactivex.rxjava3.core.Single

internal class FetchBuzzBoosterConfig(
    private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository
) {
    operator fun invoke(): Single<BuzzBoosterConfig> {
        return buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
    }
}
