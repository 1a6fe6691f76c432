/*
 * Backs the event store with the Room DAO, turning each call into a query against a cutoff set one
 * day before the current clock. Reads return current events oldest first in batches of up to 900,
 * and stale rows are removed in batches of the same size.
 */
package com.zenvitec.bi.data.repository.event.local

import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.data.model.EventData
import com.zenvitec.bi.data.repository.event.EventsDataSource

internal class EventsLocalDataSource(private val dao: EventsDao,
                                     private val eventFilter: EventFilter) : EventsDataSource {
    // Events older than one day are considered stale
    override fun getEvents(): Single<List<EventData>> {
        // With now at 100,000,000 ms the cutoff is 13,600,000 ms. Each method reads the clock
        // itself, so the cutoffs differ slightly between calls.
        val upperBound = System.currentTimeMillis() - 86400000L

        return dao.getEvents(upperBound, MAX_EVENTS_COUNT)
    }

    override fun getStaleEventsCount(): Single<Int> {
        val upperBound = System.currentTimeMillis() - 86400000L

        return dao.getStaleEventsCount(upperBound)
    }

    override fun getEventsCount(): Single<Int> {
        val upperBound = System.currentTimeMillis() - 86400000L

        return dao.getEventsCount(upperBound)
    }

    override val eventQueryLimit: Int = MAX_EVENTS_COUNT

    override fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>> {
        val eventDataToSave = eventFilter.filterOut(events)
        // Only the events that pass the filter are inserted, yet the Single emits the whole input
        // collection once the insert completes.
        return dao.insertEvent(eventDataToSave).toSingle {
            events
        }
    }

    override fun deleteEvents(events: Collection<EventData>): Completable =
            dao.deleteEvents(events.map { it.id })

    override fun deleteStaleEvents(): Completable {
        val upperBound = System.currentTimeMillis() - 86400000L

        return dao.deleteStaleEvents(upperBound, eventQueryLimit)
    }

    companion object {
        const val MAX_EVENTS_COUNT = 900
        const val TAG = "EventsLocalDataSource"
    }
}
