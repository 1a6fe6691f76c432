package com.zenvitec.entrypoint.domain.repository

import com.zenvitec.entrypoint.domain.model.EntryPointGroup

/**
 * Source of entry point groups; success or failure is carried in the Result.
 */
internal interface EntryPointRepository {
    /**
     * Fetch entry points.
     * @return the fetched [EntryPointGroup] wrapped in a [Result].
     */
    suspend fun getEntryPoints(): Result<EntryPointGroup>
}
