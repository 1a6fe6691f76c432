package com.zenvitec.buzzad.benefit.pop.presentation

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * MutableLiveData that delivers each set value only once, to the first observer that handles it.
 */

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set in setValue and cleared by the first wrapped observer that handles the value, so each
     * value is delivered once.
     */
    private val pending = AtomicBoolean(false)

    /**
     * Emits a null value.
     * */
    fun call() {
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Every observer is wrapped, and compareAndSet lets only the first active observer after a
        // setValue receive the value.
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches to active observers at once, so they must
        // already see the flag.
        pending.set(true)
        super.setValue(value)
    }
}
