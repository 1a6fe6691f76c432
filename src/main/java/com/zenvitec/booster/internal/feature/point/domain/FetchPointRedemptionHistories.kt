package com.zenvitec.booster.internal.feature.point.domain

import xs.k0_2

internal class FetchPointRedemptionHistories(
    private val pointRepository: PointRepository,
) {
    /**
     * Passes straight through with no plugin check, unlike FetchPoint; errors reach the caller.
     */
    operator fun invoke(
        userId: String,
        page: Int,
    ): k0_2<List<PointRedemptionHistory>> = pointRepository.fetchPointRedemptionHistories(userId, page)
}
