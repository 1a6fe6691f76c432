/*
 * Implements the local event store on top of the DAO. Each call computes a fresh cutoff from the
 * current clock, so the current and stale sets shift as time passes. Incoming events pass through
 * the event filter before they are inserted. Reads and stale deletions are both capped at 300
 * rows.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource

internal class EventsLocalDataSourceImpl(
    private val eventsDao: EventsDao,
    private val eventFilter: EventFilter
) : EventsLocalDataSource {

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        val eventIds = events.map { it.id }
        eventsDao.deleteEvents(eventIds)
    }

    override suspend fun deleteStaleEvents() {
        // Events older than three days are stale.
        val from = System.currentTimeMillis() - 259200000L
        eventsDao.deleteStaleEvents(from, getEventQueryLimit())
    }

    override suspend fun getEvents(): Collection<EventEntity> {
        // Uses the same cutoff as stale deletion, so an event created exactly at now minus
        // 259200000 ms counts as stale and is not returned here.
        val from = System.currentTimeMillis() - 259200000L
        return eventsDao.getEvents(from, MAX_EVENTS_COUNT)
    }

    override suspend fun getEventsCount(): Int {
        val from = System.currentTimeMillis() - 259200000L
        return eventsDao.getEventsCount(from)
    }

    override suspend fun getStaleEventsCount(): Int {
        val from = System.currentTimeMillis() - 259200000L
        return eventsDao.getStaleEventsCount(from)
    }

    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        // Only the events the filter keeps are inserted, but the method returns the input
        // collection as it was given.
        val filteredEvents = eventFilter.filterOut(events)
        eventsDao.insertEvent(filteredEvents)
        return events
    }

    override fun getEventQueryLimit(): Int {
        return MAX_EVENTS_COUNT
    }

    companion object {
        const val TAG = "EventsLocalDataSource"

        const val MAX_EVENTS_COUNT = 300
    }
}
