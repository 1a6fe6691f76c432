/*
 * Wraps a LiveData in a MediatorLiveData that re-emits a value only when it differs by equals from
 * the last one passed on, and always passes the first value.
 */
package com.zenvitec.booster.internal.library.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this, object : Observer<T> {
        private var lastValue: T? = null
        private var hasValue = false
        override fun onChanged(newValue: T?) {
            val hadValue = hasValue
            if (!hadValue) {
                hasValue = true
            }
            // hadValue is read before the flag flips, so a first value of null is still posted
            // even though it equals the initial lastValue.
            if (!hadValue || newValue != lastValue) {
                lastValue = newValue
                result.postValue(newValue)
            }
        }
    })
    return result
}
