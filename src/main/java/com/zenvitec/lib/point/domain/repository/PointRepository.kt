/*
 * Domain-side contract for config and balance, fulfilled here by delegating to a data source.
 */
package com.zenvitec.lib.point.domain.repository

import com.zenvitec.lib.point.domain.model.PointAppConfig
import io.reactivex.Single

interface PointRepository {

    fun getAppConfig(): Single<PointAppConfig>

    fun getBalance(): Single<Int>
}
