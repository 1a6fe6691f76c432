/*
 * Backs the local event store with EventsDao, taking every age filter from a cutoff recomputed
 * from the clock on each call. Each DAO call goes through retryOnDatabaseLocked. A locked database
 * therefore makes reads yield an empty list or zero, and makes writes and deletes do nothing.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import android.database.sqlite.SQLiteDatabaseLockedException

import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsLocalDataSource

internal class EventsLocalDataSourceImpl(
    private val dao: EventsDao,
    private val eventFilter: EventFilter,
) :
    EventsLocalDataSource {
    companion object {
        const val TAG = "EventsLocalDataSource"
        /**
         * Caps the rows read by getEvents and the rows deleted per deleteStaleEvents call;
         * getEventQueryLimit reports it.
         */
        const val MAX_EVENTS_COUNT = 300
    }

    // Returns null instead of failing when the database is locked.
    private suspend fun <T> retryOnDatabaseLocked(block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: SQLiteDatabaseLockedException) {
            null
        }
    }

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        val ids = events.map { it.id }
        retryOnDatabaseLocked { dao.deleteEvents(ids) }
    }

    override suspend fun deleteStaleEvents() {
        // Events older than three days are stale.
        val upperBound = System.currentTimeMillis() - 259200000L
        retryOnDatabaseLocked {
            dao.deleteStaleEvents(upperBound, MAX_EVENTS_COUNT)
        }
    }

    override suspend fun getEvents(): List<EventEntity> {
        val from = System.currentTimeMillis() - 259200000L
        return retryOnDatabaseLocked {
            dao.getEvents(from, MAX_EVENTS_COUNT)
        }.orEmpty()
    }

    override suspend fun getEventsCount(): Int {
        // The cutoff is recomputed per call, so getEvents and this count may see slightly
        // different cutoffs. The count is not capped and can exceed MAX_EVENTS_COUNT.
        val from = System.currentTimeMillis() - 259200000L
        return retryOnDatabaseLocked {
            dao.getEventsCount(from)
        } ?: 0
    }

    override suspend fun getStaleEventsCount(): Int {
        val upperBound = System.currentTimeMillis() - 259200000L
        return retryOnDatabaseLocked {
            dao.getStaleEventsCount(upperBound)
        } ?: 0
    }

    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        // The input is returned even when a locked database made the insert a no-op, and the
        // returned entities carry no newly assigned ids.
        retryOnDatabaseLocked { dao.insertEvent(events) }
        return events
    }

    override fun getEventQueryLimit(): Int = MAX_EVENTS_COUNT
}
