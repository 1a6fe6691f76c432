/*
 * Declares a suspend request for priority content by entry id, with an optional feed unit, cursor
 * and click event.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

interface PriorityContentDataSource {
    suspend fun requestPriorityContent(entryId: Int, feedUnitId: String?, cursor: String?, clickEvent: String?) : PriorityContentResponse
}
