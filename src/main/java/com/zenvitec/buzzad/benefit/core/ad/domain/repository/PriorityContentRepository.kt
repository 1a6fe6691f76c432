/*
 * Defines the contract for fetching a priority-content response from an entry id, optional feed
 * unit, paging cursor and click payload.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

interface PriorityContentRepository {
    suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: String?,
    ): PriorityContentResponse?
}
