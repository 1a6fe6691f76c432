package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import xs.b0_2
import xs.c
import xs.k0_2
import xs.s_2

internal class LocalEventDataSource(private val eventDatabase: EventDatabase) {
    private val eventDao: EventDao
        get() = eventDatabase.eventDao()

    /**
     * Each event is converted to its local form before storing.
     */
    fun insertEvents(events: Collection<Event>): c {
        return eventDao.insertEvent(events.map { it.toLocalDto() })
    }

    fun fetchEvents(): k0_2<List<Event>> {
        // At most MAX_EVENTS_COUNT (300) rows are read per call.
        return eventDao.fetchEvents(MAX_EVENTS_COUNT)
            .flatMap { items ->
                b0_2.fromIterable(items)
                    .map { it.toModel() }
                    .toList()
            }
    }

    fun fetchEvent(): s_2<Event> {
        return eventDao.fetchEvent()
            .flatMap { event ->
                val eventWithTime = event.copy(
                    fetchedAt = System.currentTimeMillis(),
                )
                // The copy stamped with fetchedAt is written back, but the unstamped event is the
                // one passed on and returned.
                eventDao.insertEvent(listOf(eventWithTime)).andThen(s_2.just(event))
            }
            .map { it.toModel() }
    }

    fun fetchEventCount(): k0_2<Int> {
        return eventDao.fetchEventCount()
    }

    fun deleteEvents(events: Collection<Event>): c {
        val eventIds = events.map { it.id }
        return eventDao.deleteEvents(eventIds)
    }

    fun deleteExpired(): c {
        // With the 24-hour window, the cutoff is now minus 86,400,000 ms.
        return eventDao.deleteUntil(System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS)
    }

    companion object {
        /**
         * Maximum number of [Event]s fetched from the DB at once.
         */
        const val MAX_EVENTS_COUNT = 300

        /**
         * When [Event] is not successfully transmitted and remains in the DB, it is deleted after 24 hours.
         */
        const val EXPIRED_TIME_MILLISECONDS = 1000 * 60 * 60 * 24
    }
}
