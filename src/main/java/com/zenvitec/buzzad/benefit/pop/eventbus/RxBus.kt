package com.zenvitec.buzzad.benefit.pop.eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The pop's own event bus (written from its callers: BuzzAdPopPedometer publishes the milestone
 * events, PedometerViewModel and the header adapters listen for them by type).
 */
object RxBus {
    private val publisher = PublishSubject.create<RxEvent>().toSerialized()

    fun publish(event: RxEvent) {
        publisher.onNext(event)
    }

    fun <T : RxEvent> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
