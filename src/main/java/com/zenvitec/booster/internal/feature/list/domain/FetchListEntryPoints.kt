/*
 * Use case that hands a per-user entry point fetch straight to the repository, adding no logic of
 * its own.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.rxjava3.core.Single

internal class FetchListEntryPoints(
    private val listEntryPointRepository: ListEntryPointRepository,
) {
    operator fun invoke(userId: String): Single<List<ListEntryPoint>> {
        return listEntryPointRepository.fetchListEntryPoints(userId)
    }
}
