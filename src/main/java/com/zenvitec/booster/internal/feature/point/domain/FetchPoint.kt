/*
 * Loads the booster config and, only if its point plugin flag is set, fetches the user's point
 * balance from the repository.
 */
package com.zenvitec.booster.internal.feature.point.domain

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.rxjava3.core.Maybe

internal class FetchPoint(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val pointRepository: PointRepository,
) {
    operator fun invoke(userId: String): Maybe<Point> =
        fetchBuzzBoosterConfig()
            .filter { config ->
                config.plugins.point
            }.flatMap {
                pointRepository.fetchPoint(userId).toMaybe()
            }
}
