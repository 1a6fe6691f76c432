/*
 * Use case that passes priority-content requests to the repository after turning the typed click
 * event into its payload string.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

class RequestPriorityContentUseCase(
    private val repository: PriorityContentRepository,
) {
    /**
     * A null click event is sent as a null payload, and the repository's result, null included, is
     * returned unchanged.
     */
    suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: PriorityContentClickEvent?,
    ): PriorityContentResponse? = repository.requestPriorityContent(entryId, feedUnitId, cursor, clickEvent?.payload)
}
