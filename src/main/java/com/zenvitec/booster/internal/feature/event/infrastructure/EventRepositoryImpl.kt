/*
 * Keeps events in a local store and sends them to a remote endpoint through one long-lived RxJava
 * pipeline. sendEvent writes each event locally and then pushes a data-less signal into
 * eventSubject. The pipeline started in init reacts to that signal, or to a 10-second tick, by
 * purging expired rows, fetching a stored event, uploading it and deleting it locally once the
 * server accepts or refuses it. The pipeline exists only if BuzzBooster.isBuzzInsightEnabled was
 * true at construction; otherwise sendEvent drops events. If the local write fails, sendEvent
 * uploads the event directly instead.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import io.reactivex.rxjava3.disposables.Disposable

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel

import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.rxjava3.subjects.PublishSubject

@BuzzBoosterScope
internal class EventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    private val localDataSource: LocalEventDataSource,
    private val eventProcessorOnNextHandler: (Event) -> Unit = {
        BuzzLog.d(TAG, "Event processing Success $it")
    },
    private val eventProcessorOnErrorHandler: (Throwable) -> Unit = {
        BuzzLog.e(TAG, "Event processing Fail: $it")
    },
) : EventRepository {

    // Serialized because sendEvent's success callbacks call onNext from io threads that may run at
    // the same time.
    private val eventSubject: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()
    // Stays null when insight is disabled, and sendEvent treats null as not initialized.
    private var processorSubscription: Disposable? = null

    init {
        if (BuzzBooster.isBuzzInsightEnabled) {
            processorSubscription = subscribeEventProcessor()
        }
    }

    private fun subscribeEventProcessor(): Disposable {
        BuzzLog.d(TAG, "subscribeEventProcessor")

        // Each buffer is only a trigger and its contents are discarded after deleteExpired. With a
        // count of 1, every signal closes a buffer at once. The timer also emits buffers, possibly
        // empty, every 10 seconds, so stored events are retried without new sends. The concatMap
        // steps run one pass at a time.
        return eventSubject
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            // Process on every signal, and at least every 10 seconds without one
            .buffer(
                10000L,
                TimeUnit.MILLISECONDS,
                1,
            )
            .concatMapSingle { events ->
                localDataSource
                    .deleteExpired()
                    .toSingle { events }
            }
            .concatMapMaybe {
                // If fetchEvent completes empty, the pass ends here and nothing is uploaded.
                localDataSource.fetchEvent()
            }.concatMapSingle {
                remoteDataSource.insertEvent(it)
            }.concatMapSingle {
                // Success and DoNotRetry delete the stored event, but Failure throws without
                // deleting it locally.
                when (it) {
                    is RemoteEventResponse.Success -> {
                        localDataSource.deleteEvents(listOf(it.event))
                            .toSingle { it.event }
                    }
                    is RemoteEventResponse.DoNotRetry -> {
                        localDataSource.deleteEvents(listOf(it.event))
                            .andThen(
                                Single.error(
                                    Exception("Rejected by server: ${it.event}"),
                                ),
                            )
                    }
                    is RemoteEventResponse.Failure -> throw it.throwable
                }
            }.doOnError {
                // retry() resubscribes after any error, so one failed or refused upload does not
                // stop later passes.
                eventProcessorOnErrorHandler.invoke(it)
            }.retry()
            .subscribe(
                {
                    eventProcessorOnNextHandler.invoke(it)
                },
                {
                    eventProcessorOnErrorHandler.invoke(it)
                },
            )
    }

    override fun sendEvent(event: Event) {
        if (processorSubscription == null) {
            BuzzLog.e(TAG, "EventProcessor is not initialized")
            return
        }

        // The processor is signalled only after the insert succeeds, so the pipeline's fetch can
        // see the new row.
        localDataSource
            .insertEvents(listOf(event))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                {
                    eventSubject.onNext(Unit)
                },
                {
                    // Storing locally failed, so send the event to the server directly
                    remoteDataSource.insertEvent(event)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .map { response ->
                            when (response) {
                                is RemoteEventResponse.Success -> response.event
                                is RemoteEventResponse.DoNotRetry -> throw Exception("Rejected by server: ${response.event}")
                                is RemoteEventResponse.Failure -> throw response.throwable
                            }
                        }
                        .subscribe(
                            {
                                eventProcessorOnNextHandler(it)
                            },
                            {
                                // A failed fallback is reported to SentryLight and the error
                                // handler; the event was never stored, so nothing retries it.
                                SentryLight.captureEvent(it, SentryEventLevel.ERROR)
                                eventProcessorOnErrorHandler.invoke(it)
                            },
                        )
                },
            )
    }

    companion object {
        private val TAG = EventRepositoryImpl::class.java.simpleName
    }
}
