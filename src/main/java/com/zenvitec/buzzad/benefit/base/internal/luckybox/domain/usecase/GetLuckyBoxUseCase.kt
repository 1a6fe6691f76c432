/*
 * Returns the lucky box detail from the repository unchanged, null included. Repository exceptions
 * reach the caller because nothing here catches them.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository

internal class GetLuckyBoxUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(): LuckyBoxDetail? {
        return repository.getLuckyBoxDetail()
    }
}
