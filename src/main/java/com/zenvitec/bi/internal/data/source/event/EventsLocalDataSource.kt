/*
 * Declares the local store for queued events: saving them, reading up to a query limit, counting
 * them, and deleting sent or stale ones, mostly as suspend calls for coroutine callers.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventEntity

/**
 * The contract of the local event data source.
 */

internal interface EventsLocalDataSource {
    suspend fun deleteEvents(events: Collection<EventEntity>)

    suspend fun deleteStaleEvents()

    suspend fun getEvents(): Collection<EventEntity>

    fun getEventQueryLimit(): Int

    suspend fun getEventsCount(): Int

    suspend fun getStaleEventsCount(): Int

    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>
}
