/*
 * Forwards a paged request for a user's point redemption history straight to the repository,
 * adding nothing.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.rxjava3.core.Single

internal class FetchPointRedemptionHistories(
    private val pointRepository: PointRepository,
) {
    operator fun invoke(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> = pointRepository.fetchPointRedemptionHistories(userId, page)
}
