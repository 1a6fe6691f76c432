/*
 * Implements the domain repository by handing both calls straight to one PointDataSource, adding
 * no caching, mapping or thread switching of its own.
 */
package com.zenvitec.lib.point.data.repository

import com.zenvitec.lib.point.data.source.PointDataSource
import com.zenvitec.lib.point.domain.model.PointAppConfig
import com.zenvitec.lib.point.domain.repository.PointRepository
import io.reactivex.Single

internal class PointRepositoryImpl(private val pointDataSource: PointDataSource) :
    PointRepository {

    override fun getAppConfig(): Single<PointAppConfig> {
        return pointDataSource.getAppConfig()
    }

    override fun getBalance(): Single<Int> {
        return pointDataSource.getBalance()
    }

}
