/*
 * Contract for saving event DTOs remotely under an app id, returning a collection of DTOs.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventDto

internal interface EventsRemoteDataSource {
    suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto>
}
