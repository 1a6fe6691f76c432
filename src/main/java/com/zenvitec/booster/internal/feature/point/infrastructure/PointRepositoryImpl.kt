/*
 * Repository backed by the remote data source that remembers the last fetched point unit, so unit
 * lookups after a successful balance fetch skip the network.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.rxjava3.core.Single

internal class PointRepositoryImpl(
    private val remotePointDataSource: RemotePointDataSource,
) : PointRepository {
    /**
     * Set only by a successful fetchPoint, and null until then.
     */
    private var cachedUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> =
        remotePointDataSource.fetchPoint(userId).doOnSuccess {
            cachedUnit = it.unit
        }

    override fun fetchPointRedemptionHistories(
        userId: String,
        page: Int,
    ): Single<List<PointRedemptionHistory>> = remotePointDataSource.fetchPointRedemptionHistories(userId, page)

    override fun fetchPointUnit(userId: String): Single<String> =
        cachedUnit?.let {
            Single.just(it)
        } ?: fetchPoint(userId).map { it.unit }
}
