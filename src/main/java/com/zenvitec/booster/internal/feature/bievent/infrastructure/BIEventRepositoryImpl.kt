/*
 * Stores each BI event locally, then uploads stored events in batches. sendEvent writes to the
 * local source and signals a subject after the write succeeds. A pipeline started at construction
 * turns those signals into timed or size-based flushes: fetch stored events, send them remotely,
 * delete what the remote call returns. Errors at each step are absorbed so the pipeline survives.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIScope
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.concurrent.TimeUnit

@BoosterBIScope
internal class BIEventRepositoryImpl(
    private val remoteDataSource: RemoteEventDataSource,
    @BIEvent private val localDataSource: LocalEventDataSource,
) : EventRepository {

    /**
     * Serialized because insert callbacks from sendEvent finish on io threads and may call onNext
     * concurrently.
     */
    private val eventSubject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    private var subscription: Disposable = subscribeEvents()

    // Periodically (or once enough events arrive) sends the locally stored events
    // and deletes the ones that were sent.
    private fun subscribeEvents(): Disposable {
        BuzzLog.d("BIEventRepositoryImpl", "subscribeEventProcessor")

        // The buffer emits every 30 s, or as soon as 30 signals arrive. For example, 30 sends
        // within 5 s cause a flush at 5 s. Empty timed batches still trigger a fetch.
        return eventSubject
            .observeOn(Schedulers.io())
            .buffer(
                FETCH_RATE_IN_MILLIS,
                TimeUnit.MILLISECONDS,
                MAX_EVENT_NUM,
            )
            .flatMapSingle {
                // Buffered events only act as a trigger, because the whole local store is read. A
                // read error becomes an empty list, which the filter drops.
                localDataSource.fetchEvents().onErrorReturn { listOf() }
            }
            .filter { it.isNotEmpty() }
            .flatMapSingle {
                remoteDataSource.insertEvents(it).onErrorReturn { listOf() }
            }
            .flatMapCompletable {
                localDataSource.deleteEvents(it).onErrorComplete()
            }
            .subscribe(
                {
                },
                {
                },
            )
    }

    override fun sendEvent(event: Event) {
        val insertCompletable = localDataSource.insertEvents(listOf(event))
            .subscribeOn(Schedulers.io())
        insertCompletable.subscribe(
            {
                // Signals only after the local insert succeeds, so a flush never runs before its
                // event is stored. A failed insert sends no signal.
                eventSubject.onNext(event)
            },
            {
            },
        )
    }

    companion object {
        private const val FETCH_RATE_IN_MILLIS = 30_000L
        private const val MAX_EVENT_NUM = 30
    }
}
