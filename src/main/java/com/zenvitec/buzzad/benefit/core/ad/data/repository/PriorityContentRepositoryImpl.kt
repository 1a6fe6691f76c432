/*
 * Repository that passes priority content requests straight to its data source, with no caching,
 * retry or mapping. A null response from the source comes back as null, and any exception the
 * source throws reaches the caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

internal class PriorityContentRepositoryImpl(
    private val dataSource: PriorityContentDataSource
) : PriorityContentRepository {

    override suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: String?
    ): PriorityContentResponse? {
        return dataSource.requestPriorityContent(entryId, feedUnitId, cursor, clickEvent)
    }
}
