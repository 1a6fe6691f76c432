/*
 * Forwards a revival request for the given day to the repository and returns the resulting detail,
 * or null. The day value passes through unchecked.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class RequestRevivalUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(day: Int): LuckyBoxDetail? {
        return repository.requestRevival(day)
    }
}
