/*
 * Data-layer contract that returns app config and balance as one-shot Rx Singles.
 */
package com.zenvitec.lib.point.data.source

import com.zenvitec.lib.point.domain.model.PointAppConfig
import io.reactivex.Single

interface PointDataSource {

    fun getAppConfig(): Single<PointAppConfig>

    fun getBalance(): Single<Int>

}
