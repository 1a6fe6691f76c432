/*
 * Lazily builds one instance of T from an Android context, using double-checked locking so that
 * concurrent first calls create it only once.
 */
package com.zenrovel.adcash.platform.library

import android.content.Context

open class SingletonContextHolder<out T>(creator: (Context) -> T) {
    private var creator: ((Context) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(context: Context): T {
        val mInstance: T? = instance
        if (mInstance != null) {
            return mInstance
        }

        return synchronized(this) {
            val mRetryInstance: T? = instance
            if (mRetryInstance != null) {
                mRetryInstance
            } else {
                // The creator receives the application context, and it is dropped after its single
                // use.
                val newInstance = creator!!(context.applicationContext)
                instance = newInstance
                creator = null
                newInstance
            }
        }
    }
}
