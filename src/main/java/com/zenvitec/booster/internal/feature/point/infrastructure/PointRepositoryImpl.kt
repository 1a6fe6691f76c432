package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import xs.k0_2

internal class PointRepositoryImpl(
    private val remotePointDataSource: RemotePointDataSource,
) : PointRepository {
    /**
     * Unit from the latest successful fetchPoint; it stays null until one succeeds, is never
     * cleared, and is shared across every userId.
     */
    private var cachedUnit: String? = null

    override fun fetchPoint(userId: String): k0_2<Point> =
        remotePointDataSource.fetchPoint(userId).doOnSuccess {
            cachedUnit = it.unit
        }

    override fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): k0_2<List<PointRedemptionHistory>> = remotePointDataSource.fetchPointRedemptionHistories(userId, page)

    /**
     * Returns the cached unit without a network call; otherwise it fetches the full point, which
     * also fills the cache.
     */
    override fun fetchPointUnit(userId: String): k0_2<String> =
        cachedUnit?.let {
            k0_2.just(it)
        } ?: fetchPoint(userId).map { it.unit }
}
