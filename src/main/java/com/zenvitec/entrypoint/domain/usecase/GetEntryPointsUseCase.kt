/*
 * Returns the repository's getEntryPoints result, success or failure, unchanged inside its Result,
 * with no extra logic.
 */
package com.zenvitec.entrypoint.domain.usecase

import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository

class GetEntryPointsUseCase(
    private val entryPointRepository: EntryPointRepository,
) {
    suspend operator fun invoke(): Result<EntryPointContainer> =
        entryPointRepository.getEntryPoints()
}
