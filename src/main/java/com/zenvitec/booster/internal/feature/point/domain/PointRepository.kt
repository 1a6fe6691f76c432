/*
 * Contract that the point use cases call for balances, units and paged redemption histories.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.rxjava3.core.Single

internal interface PointRepository {
    fun fetchPoint(userId: String): Single<Point>

    fun fetchPointUnit(userId: String): Single<String>

    fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>>
}
