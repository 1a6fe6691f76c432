package com.zenvitec.booster.internal.feature.list.domain

import xs.k0_2

internal class FetchListEntryPoints(
    private val listEntryPointRepository: ListEntryPointRepository,
) {
    /**
     * Invoked as fetchListEntryPoints(userId); the call goes straight to the repository.
     */
    operator fun invoke(userId: String): k0_2<List<ListEntryPoint>> {
        return listEntryPointRepository.fetchListEntryPoints(userId)
    }
}
