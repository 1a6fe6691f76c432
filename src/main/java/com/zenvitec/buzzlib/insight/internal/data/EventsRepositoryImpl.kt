/*
 * Stores events locally and uploads them in batches. saveEvent maps each event to an entity,
 * stores it and emits a signal on a shared flow. A collector started at construction first syncs
 * whatever is already stored, then syncs again once 50 signals arrive or ten minutes have passed
 * since the last flush. Each sync runs only if the network blocker does not report blocked. It
 * purges stale rows and then sends stored events in pages of the query limit.
 */
package com.zenvitec.buzzlib.insight.internal.data

import com.zenvitec.buzzlib.insight.NetworkBlocker
import com.zenvitec.buzzlib.insight.internal.data.model.event.Event
import com.zenvitec.buzzlib.insight.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.buzzlib.insight.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.buzzlib.insight.internal.domain.repository.EventsRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker
) : EventsRepository {

    enum class EventType {
        SaveEvent
    }

    /**
     * It has no replay and no buffer, so an emit made while no collector is subscribed, such as
     * during the initial sync, is dropped. The event itself is already stored by then.
     */
    private val eventFlow = MutableSharedFlow<EventType>()
    /**
     * A single thread serializes the collector, buffer and lastFlushTime updates, and every
     * saveEvent coroutine.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    /**
     * Holds only the signals received since the last flush, so its size serves as the batch
     * counter.
     */
    private val buffer = mutableListOf<EventType>()
    private var lastFlushTime = System.currentTimeMillis()

    init {
        CoroutineScope(dispatcher).launch {
            subscribeEventProcessor()
        }
    }

    /**
     * Suspends for the repository's lifetime, because collecting a shared flow never completes.
     */
    internal suspend fun subscribeEventProcessor() {
        BuzzLog.d(TAG, "subscribeEventProcessor")

        syncEvents()

        eventFlow.collect { eventType ->
            buffer.add(eventType)

            // This is checked only when a signal arrives, so with no new saves a partial batch
            // waits. For example, the 50th signal, or the first signal 600,000 ms after the last
            // flush, triggers a sync.
            if (buffer.size >= MAX_BATCH_SIZE || System.currentTimeMillis() - lastFlushTime >= FLUSH_INTERVAL) {
                syncEvents()
                buffer.clear()
                lastFlushTime = System.currentTimeMillis()
            }
        }
    }

    // Removes stale events, then sends the stored events page by page; a page is deleted
    // locally when the remote call returns a non-empty result.
    private suspend fun syncEvents() {
        if (networkBlocker.isBlocked()) {
            return
        }

        // Any failure reading the stale count is treated as zero, which skips the purge on this
        // pass.
        val staleEventCount = runCatching { localEventsDataSource.getStaleEventsCount() }.getOrDefault(0)
        deleteStaleEvent(staleEventCount)

        var eventCount = localEventsDataSource.getEventsCount()
        if (eventCount <= 0) {
            return
        }

        // For example, 120 events with a limit of 50 give ceil(2.4) = 3 pages.
        val numberOfPage = ceil(eventCount.toDouble() / localEventsDataSource.getEventQueryLimit()).toInt()

        for (pageNumber in 0 until numberOfPage) {
            // The page index is only a counter. getEvents takes no page, so each pass fetches
            // whatever it returns at that moment.
            val entities = localEventsDataSource.getEvents()
            val dtos = entities.mapNotNull { entity -> eventDTOMapper.transform(entity) }
            val failedEvents = remoteEventsDataSource.saveEvents(appId, dtos)
            if (failedEvents.isNotEmpty()) {
                localEventsDataSource.deleteEvents(entities)
            }
        }
    }

    /**
     * Calls deleteStaleEvents once per query-limit page, rounding up. For example, 120 stale
     * events with a limit of 50 give 2 calls plus 1 for the remainder, so 3; a count of 0 gives
     * none.
     */
    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        var numberOfPage: Int = staleEventsCount / localEventsDataSource.getEventQueryLimit()
        if (staleEventsCount % localEventsDataSource.getEventQueryLimit() != 0) {
            numberOfPage += 1
        }
        for (i in 0 until numberOfPage) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    /**
     * Returns at once, and the mapping, storing and signal run later on the single thread. A null
     * entity stores nothing, yet the signal is still emitted and counts toward the batch.
     */
    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            val entity = eventEntityMapper.transform(event)
            entity?.let { localEventsDataSource.saveEvents(listOf(it)) }
            eventFlow.emit(EventType.SaveEvent)
        }
    }

    companion object {
        private const val TAG = "EventsRepositoryImpl"
        private const val MAX_BATCH_SIZE = 50
        private const val FLUSH_INTERVAL = 10 * 60 * 1000L // 10분 (단위: 밀리초)
    }
}
