/*
 * Fetches the user's point unit and replaces any repository failure with Point.DEFAULT_POINT_UNIT,
 * so callers always receive a value.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.rxjava3.core.Single

internal class FetchPointUnit(
    private val pointRepository: PointRepository,
) {
    /**
     * The error is ignored, and every failure maps to the same default.
     */
    private fun emptyUnitOnError(error: Throwable): String {
        return Point.DEFAULT_POINT_UNIT
    }

    operator fun invoke(userId: String): Single<String> =
        pointRepository.fetchPointUnit(userId).onErrorReturn {
            emptyUnitOnError(it)
        }
}
