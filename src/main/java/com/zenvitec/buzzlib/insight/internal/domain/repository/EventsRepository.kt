package com.zenvitec.buzzlib.insight.internal.domain.repository

import com.zenvitec.buzzlib.insight.internal.data.model.event.Event

/**
 * Stores events and sends them to the server in batches.
 */
interface EventsRepository {
    fun saveEvent(event: Event)
}
