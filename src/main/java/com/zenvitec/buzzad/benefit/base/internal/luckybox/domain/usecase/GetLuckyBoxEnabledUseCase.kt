/*
 * Exposes the repository's enabled-flag lookup as a callable use case. A null result passes
 * through unchanged, and no exception is caught here.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class GetLuckyBoxEnabledUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(): Boolean? {
        return repository.getLuckyBoxEnabled()
    }
}
