/*
 * Domain contract for loading one user's entry points as a single asynchronous result.
 */
package com.zenvitec.booster.internal.feature.list.domain

import io.reactivex.rxjava3.core.Single

internal interface ListEntryPointRepository {
    fun fetchListEntryPoints(userId: String): Single<List<ListEntryPoint>>
}
