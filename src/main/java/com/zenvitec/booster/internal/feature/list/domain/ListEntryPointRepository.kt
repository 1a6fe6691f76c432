package com.zenvitec.booster.internal.feature.list.domain

import xs.k0_2

/**
 * Source of one user's list entry points, keyed by userId.
 */
internal interface ListEntryPointRepository {
    fun fetchListEntryPoints(userId: String): k0_2<List<ListEntryPoint>>
}
