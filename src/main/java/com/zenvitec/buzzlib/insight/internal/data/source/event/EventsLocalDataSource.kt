/*
 * Contract for the local event store: read, save and delete events, count current and stale ones,
 * purge stale ones, and report a query limit.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

internal interface EventsLocalDataSource {
    suspend fun getEvents(): Collection<EventEntity>
    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>
    suspend fun deleteEvents(events: Collection<EventEntity>)
    suspend fun getEventsCount(): Int
    suspend fun getStaleEventsCount(): Int
    suspend fun deleteStaleEvents()
    fun getEventQueryLimit(): Int
}
