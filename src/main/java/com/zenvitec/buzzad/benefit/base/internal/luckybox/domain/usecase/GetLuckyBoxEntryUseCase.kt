/*
 * Exposes the repository's lucky box entry lookup as a callable use case. Its result, null
 * included, is returned as is, and no exception is caught here.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class GetLuckyBoxEntryUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(): LuckyBoxEntry? {
        return repository.getLuckyBoxEntry()
    }
}
