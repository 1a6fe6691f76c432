package com.zenvitec.booster.internal.feature.event.infrastructure

import at.c

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel

import java.util.concurrent.TimeUnit

import xs.k0_2

import yt.a_2
import yt.b_2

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

    // Every signal here, whatever its value, asks the processor to try sending stored events.
    private val eventSubject: a_2<Unit> = b_2.create<Unit>().toSerialized()
    private var processorSubscription: c? = null

    // The processor runs only when insight is enabled. Otherwise `sendEvent` logs and drops every
    // event without storing it.
    init {
        if (BuzzBooster.isBuzzInsightEnabled()) {
            processorSubscription = subscribeEventProcessor()
        }
    }

    private fun subscribeEventProcessor(): c {
        BuzzLog.d(TAG, "subscribeEventProcessor")

        return eventSubject
            .observeOn(iv.b_2.io())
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
                // Each trigger sends at most one stored event. If nothing is stored, the chain
                // ends quietly for that trigger.
                localDataSource.fetchEvent()
            }.concatMapSingle {
                remoteDataSource.insertEvent(it)
            }.concatMapSingle {
                when (it) {
                    is RemoteEventResponse.Success -> {
                        // The stored copy is deleted only after the server accepts it, so a failed
                        // send leaves it for a later trigger.
                        localDataSource.deleteEvents(listOf(it.event))
                            .toSingle { it.event }
                    }
                    is RemoteEventResponse.DoNotRetry -> {
                        // A rejected event is deleted first so it is not resent. The error then
                        // goes through `doOnError` and `retry`.
                        localDataSource.deleteEvents(listOf(it.event))
                            .andThen(
                                k0_2.error(
                                    Exception("Rejected by server: ${it.event}"),
                                ),
                            )
                    }
                    is RemoteEventResponse.Failure -> throw it.throwable
                }
            }.doOnError {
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

        localDataSource
            .insertEvents(listOf(event))
            .subscribeOn(iv.b_2.io())
            .subscribe(
                {
                    // The processor is signalled only after the insert completes, so the fetch can
                    // find the new event.
                    eventSubject.onNext(Unit)
                },
                {
                    // Storing locally failed, so send the event to the server directly
                    remoteDataSource.insertEvent(event)
                        .subscribeOn(iv.b_2.io())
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
                                // Only this direct path reports its failures to SentryLight.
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
