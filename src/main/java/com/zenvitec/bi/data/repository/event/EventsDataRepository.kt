/*
 * Stores events locally and flushes them in batches to a remote store, then deletes the local
 * copies that were sent. saveEvent writes locally on a single-thread pool and then signals a
 * subject. Each buffered window of those signals purges stale events, counts the stored ones, and
 * runs paged fetch, send and delete rounds. Errors at every stage turn into empty or zero results,
 * so the pipeline keeps running.
 */
package com.zenvitec.bi.data.repository.event

import android.annotation.SuppressLint
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import com.zenvitec.bi.data.model.mapper.EventDataEntityMapper
import com.zenvitec.bi.data.repository.app.AppInfoHolder
import com.zenvitec.bi.domain.EventsRepository
import com.zenvitec.bi.entity.Event
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

@SuppressLint("CheckResult")
class EventsDataRepository(
        private val localDataSource: EventsDataSource,
        private val remoteDataSource: EventsDataSource,
        private val mapper: EventDataEntityMapper,
        private val appInfoHolder: AppInfoHolder,
        private val instanceName: String) : EventsRepository {

  private enum class EventType {
    SaveEvent
  }

  /**
   * Serialized so that onNext calls from pool threads keep the Rx contract.
   */
  private val eventSubject = PublishSubject.create<EventType>().toSerialized()
  private val threadPool = Executors.newFixedThreadPool(1)
  private var eventProcessor: Disposable

  init {
    eventProcessor = createEventProcessor(resolveFlushPeriod())
  }

  private fun createEventProcessor(period: Long): Disposable {
    // Emits on each period tick or after 500 signals. Empty buffers still arrive on ticks, so
    // cleanup and flushing run even when no new events were saved.
    return eventSubject.buffer(period, TimeUnit.MILLISECONDS, MAX_EVENTS_BUFFER_SIZE)
            .flatMapSingle { localDataSource.getStaleEventsCount().onErrorReturn { 0 } }
            .map { staleEventsCount -> deleteStaleEvent(staleEventsCount) }
            .flatMapSingle { localDataSource.getEventsCount().onErrorReturn { 0 } }
            .filter { eventCounts -> eventCounts > 0  }
            .flatMap { eventCounts ->
              val repeatCount = eventCounts / localDataSource.eventQueryLimit + 1
              // Adds one round to the full pages: 250 events with a limit of 100 give 3 rounds,
              // each fetching up to the limit.
              Flowable.range(0, repeatCount) }
            .flatMapSingle { localDataSource.getEvents().onErrorReturn { emptyList() } }
            .flatMapSingle { eventList -> remoteDataSource.saveEvents(eventList).onErrorReturn { emptyList() } }
            .observeOn(Schedulers.from(threadPool))
            .flatMapCompletable { sentEventList -> localDataSource.deleteEvents(sentEventList).onErrorComplete() }
            .subscribe({ }, {})
  }

  // Flush period from the app info in seconds, clamped between the default and the maximum
  private fun resolveFlushPeriod(): Long {
    // A period of 60 s gives 60000 ms, which is raised to 600000; a period of 20000 s gives
    // 20000000 ms, which is capped at 10800000.
    appInfoHolder.getAppInfo()?.let { appInfo ->
      return min(max(DEFAULT_FLUSH_PERIOD_MS, appInfo.period.toLong() * 1000L), MAX_FLUSH_PERIOD_MS)
    }
    return DEFAULT_FLUSH_PERIOD_MS
  }

  private fun deleteStaleEvent(staleEventsCount: Int) {
    // Ceiling division: 250 stale events with a limit of 100 give 3 delete calls. These run in
    // their own subscription, which the flush does not wait for.
    var repeatCount = staleEventsCount / localDataSource.eventQueryLimit
    if (staleEventsCount % localDataSource.eventQueryLimit != 0) {
      repeatCount++
    }
    Flowable.range(0, repeatCount)
            .flatMapCompletable { localDataSource.deleteStaleEvents() }
            .subscribe({ }, {})
  }

  override fun saveEvent(event: Event) {
    mapper.transform(event)?.let {
      // Events that map to null are dropped. The flush signal fires only after the local write
      // succeeds.
      localDataSource.saveEvents(setOf(it))
              .subscribeOn(Schedulers.from(threadPool))
              .subscribe({ eventSubject.onNext(EventType.SaveEvent) }
                      ) { throwable ->
                        BuzzLog.w(TAG, "Failed to save the event.", throwable)
                      }
    }
  }

  companion object {
    private const val TAG = "EventsDataRepository"
    private const val MAX_EVENTS_BUFFER_SIZE = 500
    private const val DEFAULT_FLUSH_PERIOD_MS = 600000L
    private const val MAX_FLUSH_PERIOD_MS = 10800000L
  }

}
