package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventDto

/**
 * The contract of the remote event data source.
 */

internal interface EventsRemoteDataSource {

    /**
     * Returns the events the server accepted, or an empty collection on failure.
     */
    suspend fun saveEvents(
        appId: String,
        events: Collection<EventDto>
    ): Collection<EventDto>
}
