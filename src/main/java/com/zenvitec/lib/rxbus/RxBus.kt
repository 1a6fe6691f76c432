package com.zenvitec.lib.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Process-wide event bus: publish hands an event to every current subscriber of its type.
 */
object RxBus {
    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> register(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
