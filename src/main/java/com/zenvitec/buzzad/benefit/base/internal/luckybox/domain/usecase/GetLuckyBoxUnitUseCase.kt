/*
 * Fetches the lucky box unit from the repository. Any thrown Exception becomes a logged error and
 * a null result, so callers see null for both a missing unit and a failure.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository
import com.zenvitec.buzzlib.logger.BuzzLog

internal class GetLuckyBoxUnitUseCase(
    private val repository: LuckyBoxRepository,
) {
    suspend operator fun invoke(): LuckyBoxUnit? {
        try {
            return repository.getLuckyBoxUnit()
        } catch (e: Exception) {
            // Logs the failure under a fixed tag, with the exception attached, before returning
            // null.
            BuzzLog.e("GetLuckyBoxUnitUseCase", "Failed to get lucky box unit", e)
            return null
        }
    }

    companion object
}
