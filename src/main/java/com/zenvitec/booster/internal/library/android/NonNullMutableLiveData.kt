/*
 * MutableLiveData seeded with a default value in init, so getValue can be typed as non-null T.
 */
package com.zenvitec.booster.internal.library.android

import androidx.lifecycle.MutableLiveData

internal class NonNullMutableLiveData<T: Any>(defaultValue: T) : MutableLiveData<T>() {

    init { super.setValue(defaultValue) }

    override fun getValue(): T {
        return super.getValue()!!
    }
}
