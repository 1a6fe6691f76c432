package com.zenvitec.entrypoint.domain.repository

import com.zenvitec.entrypoint.domain.model.EntryPointContainer

/**
 * Source of entry point groups; success or failure is carried in the Result.
 */
interface EntryPointRepository {
    /**
     * Fetch entry points.
     * @return the fetched [EntryPointContainer] wrapped in a [Result].
     */
    suspend fun getEntryPoints(): Result<EntryPointContainer>
}
