/*
 * Declares a type that exposes an AndroidX Lifecycle.
 */
package com.zenvitec

import androidx.lifecycle.Lifecycle

interface LifecycleOwner {
    fun getLifecycle(): Lifecycle
}
