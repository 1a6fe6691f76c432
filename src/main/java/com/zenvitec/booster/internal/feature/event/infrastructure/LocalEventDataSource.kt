/*
 * Stores events through the DAO as RxJava streams, mapping events to local DTOs on write and back
 * to models on read; deletes go by event id or by an age cutoff.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal class LocalEventDataSource(private val eventDatabase: EventDatabase) {
    /**
     * Looked up from the database on every access rather than held.
     */
    private val eventDao: EventDao
        get() = eventDatabase.eventDao()

    fun insertEvents(events: Collection<Event>): Completable {
        return eventDao.insertEvent(events.map { it.toLocalDto() })
    }

    fun fetchEvents(): Single<List<Event>> {
        // Reads at most 300 rows and maps each to a model; no rows gives an empty list.
        return eventDao.fetchEvents(MAX_EVENTS_COUNT)
            .flatMap { items ->
                Observable.fromIterable(items)
                    .map { it.toModel() }
                    .toList()
            }
    }

    fun fetchEvent(): Maybe<Event> {
        return eventDao.fetchEvent()
            .flatMap { event ->
                val eventWithTime = event.copy(
                    fetchedAt = System.currentTimeMillis(),
                )
                eventDao.insertEvent(listOf(eventWithTime)).andThen(Maybe.just(event))
            }
            .map { it.toModel() }
    }

    fun fetchEventCount(): Single<Int> {
        return eventDao.fetchEventCount()
    }

    fun deleteEvents(events: Collection<Event>): Completable {
        val eventIds = events.map { it.id }
        return eventDao.deleteEvents(eventIds)
    }

    fun deleteExpired(): Completable {
        // The cutoff is now minus 86,400,000 ms, which is 24 hours.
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
