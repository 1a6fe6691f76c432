/*
 * Fetches entry points from the remote API and turns them into a domain container, one group per
 * display type, capturing any failure in the returned Result rather than throwing.
 */
package com.zenvitec.entrypoint.data.repository

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.domain.model.EntryPointContainer
import com.zenvitec.entrypoint.domain.model.EntryPointGroup
import com.zenvitec.entrypoint.domain.repository.EntryPointRepository

class EntryPointRepositoryImpl(
    private val api: EntryPointApi
) : EntryPointRepository {

    override suspend fun getEntryPoints(): Result<EntryPointContainer> {
        return runCatching {
            val entryPoints = api.getEntryPoints().external
            // A null list for a type becomes an empty group, so every container field built here
            // is non-null, although the type allows null.
            EntryPointContainer(
                nativeOverlay = EntryPointGroup(entryPoints.nativeOverlay?.map { it.map() } ?: emptyList()),
                fab = EntryPointGroup(entryPoints.fab?.map { it.map() } ?: emptyList()),
                banner = EntryPointGroup(entryPoints.banner?.map { it.map() } ?: emptyList()),
                popup = EntryPointGroup(entryPoints.popup?.map { it.map() } ?: emptyList()),
                bottomSheet = EntryPointGroup(entryPoints.bottomSheet?.map { it.map() } ?: emptyList()),
                custom = EntryPointGroup(entryPoints.custom?.map { it.map() } ?: emptyList())
            )
        }
    }

}
