/*
 * Domain entry point that exposes the repository's config and balance and derives an activation
 * flag from the config.
 */
package com.zenvitec.lib.point.domain

import com.zenvitec.lib.point.domain.model.PointAppConfig
import com.zenvitec.lib.point.domain.repository.PointRepository
import io.reactivex.Single

class PointUseCase internal constructor(private val repository: PointRepository) {

    fun isActivated(): Single<Boolean> {
        return repository.getAppConfig()
            .map {
                // Inactive only when minRedeemAmount is 1 and autoRedeem is on: (1, true) gives
                // false, while (5, true) or (1, false) gives true.
                it.minRedeemAmount != 1 || !it.autoRedeem
            }
    }

    fun getAppConfig(): Single<PointAppConfig> {
        return repository.getAppConfig()
    }

    fun getBalance(): Single<Int> {
        return repository.getBalance()
    }

}
