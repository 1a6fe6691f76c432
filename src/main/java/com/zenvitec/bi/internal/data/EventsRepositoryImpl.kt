/*
 * Stores events locally and uploads them in batches. saveEvent persists each event on a
 * single-thread dispatcher and emits a signal on a shared flow. A collector started in init syncs
 * once at startup, then again once 50 signals accumulate or ten minutes pass since the last flush.
 * Each sync first purges stale rows, then pages through stored events, deleting a page only when
 * the upload returns ids.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localDataSource: EventsLocalDataSource,
    private val remoteDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker,
) : EventsRepository {
    enum class EventType { SaveEvent }

    /**
     * With no replay or buffer, emit suspends until the collector takes the value, and a signal
     * emitted while nothing collects is lost.
     */
    private val eventFlow = MutableSharedFlow<EventType>()
    private val dispatcher: ExecutorCoroutineDispatcher
    /**
     * Counts signals, not stored events; it is only touched inside the collector.
     */
    private val pendingEvents = mutableListOf<EventType>()
    private var lastFlushTime = System.currentTimeMillis()

    init {
        // All work runs on this one thread, so coroutines interleave only at suspension points and
        // never run in parallel.
        val executor = Executors.newFixedThreadPool(1)
        dispatcher = executor.asCoroutineDispatcher()
        // Collecting a SharedFlow never completes, so this coroutine stays suspended for the
        // object's lifetime. An exception is only logged, and the coroutine then ends.
        CoroutineScope(dispatcher).launch {
            try {
                subscribeEventProcessor()
            } catch (e: Exception) {
                BuzzLog.e("EventsRepositoryImpl", "subscribeEventProcessor error: $e")
            }
        }
    }

    private suspend fun syncEvents() {
        if (networkBlocker.isBlocked()) return

        // A failing stale count becomes zero, which skips cleanup instead of aborting the sync.
        val staleTotalCount = runCatching { localDataSource.getStaleEventsCount() }.getOrDefault(0)
        deleteStaleEvent(staleTotalCount)

        val totalCount = localDataSource.getEventsCount()
        if (totalCount <= 0) return

        // Example: 250 stored events with a limit of 100 give ceil(2.5) = 3 pages.
        val pageCount: Int = ceil(totalCount.toDouble() / localDataSource.getEventQueryLimit().toDouble()).toInt()
        for (index in 0 until pageCount) {
            val eventEntities = localDataSource.getEvents()
            val eventDtos = eventEntities.mapNotNull(eventDTOMapper::transform)
            val savedEventIds = remoteDataSource.saveEvents(appId, eventDtos)
            // getEvents takes no offset, so a page left undeleted here can be read again on the
            // next pass.
            if (savedEventIds.isEmpty()) continue
            // Deletes every fetched entity, including those the mapper dropped, because the
            // returned ids are not matched against the page.
            localDataSource.deleteEvents(eventEntities)
        }
    }

    private suspend fun subscribeEventProcessor() {
        BuzzLog.d("EventsRepositoryImpl", "subscribeEventProcessor")

        syncEvents()

        val eventMonitor =
            object : FlowCollector<EventType> {
                override suspend fun emit(value: EventType) {
                    pendingEvents.add(value)

                    // Sync once 50 events are pending or 10 minutes have passed since the last sync
                    if (pendingEvents.size >= 50 || (System.currentTimeMillis() - lastFlushTime >= 1000 * 60 * 10)) {
                        syncEvents()
                        pendingEvents.clear()
                        lastFlushTime = System.currentTimeMillis()
                    }
                }
            }
        eventFlow.collect(eventMonitor)
    }

    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        // Manual ceiling: 250 stale events with a limit of 100 give 2 pages plus 1 for the
        // remainder, so there are 3 deletes. A count of 0 gives no calls.
        val totalPageCount: Int = staleEventsCount / localDataSource.getEventQueryLimit()
        val pageCount: Int = if (staleEventsCount % localDataSource.getEventQueryLimit() != 0) totalPageCount + 1 else totalPageCount
        repeat(pageCount) {
            localDataSource.deleteStaleEvents()
        }
    }

    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            // If the mapper returns null, nothing is stored, but the signal still counts toward
            // the 50-signal threshold.
            eventEntityMapper.transform(event)?.let { localDataSource.saveEvents(listOf(it)) }
            eventFlow.emit(EventType.SaveEvent)
        }
    }

    companion object
}
