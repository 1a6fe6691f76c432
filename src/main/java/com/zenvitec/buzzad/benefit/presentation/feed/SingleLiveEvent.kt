package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A SingleLiveEvent represents an event that can be handled only once.
 * This class prevents delivery of a LiveData event to multiple observers.
 */
internal class SingleLiveEvent<T> : MutableLiveData<T> {
    private val pending = AtomicBoolean(false)

    constructor() : super()

    constructor(value: T) : super(value)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver only a value that was set and not yet delivered
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag is set before dispatch, so observers that super.setValue notifies synchronously
        // see the value as pending.
        pending.set(true)
        super.setValue(value)
    }

    fun call() {
        // Fires an event that carries a null payload.
        value = null
    }
}
