package com.zenvitec.booster.internal.feature.point.domain

import xs.k0_2

internal interface PointRepository {
    fun fetchPoint(userId: String): k0_2<Point>

    fun fetchPointUnit(userId: String): k0_2<String>

    /**
     * page is forwarded unchanged; its numbering is left to the remote source.
     */
    fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): k0_2<List<PointRedemptionHistory>>
}
