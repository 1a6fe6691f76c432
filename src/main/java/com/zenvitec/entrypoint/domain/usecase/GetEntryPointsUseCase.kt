package com.zenvitec.entrypoint.domain.usecase

import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository

internal class GetEntryPointsUseCase(
    private val entryPointRepository: EntryPointRepository,
) {
    /**
     * Passes the repository's Result through unchanged, failures included.
     */
    suspend operator fun invoke(): Result<EntryPointGroup> =
        entryPointRepository.getEntryPoints()
}
