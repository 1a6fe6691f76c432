/*
 * Fetches a user's point balance and their paged redemption history from the remote API. The
 * injected app key is sent with each request, and every response DTO is converted into its domain
 * model before callers see it.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class RemotePointDataSource(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {

    fun fetchPoint(userId: String): Single<Point> =
        buzzBoosterApi.fetchPoint(appKey, userId).map {
            it.toModel()
        }

    /**
     * Each DTO in the page is mapped in order and collected back into one list, so an empty page
     * yields an empty list.
     */
    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page)
            .flatMap {
                Observable.fromIterable(it)
                    .map { pointInfoDto ->
                        pointInfoDto.toModel()
                    }
                    .toList()
            }
    }
}
