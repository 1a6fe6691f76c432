/*
 * Lazily builds one instance of T with double-checked locking, and later calls return the cached
 * value without locking.
 */
package com.zenrovel.adcash.platform.library

open class SingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun instance(): T {
        val mInstance: T? = instance
        if (mInstance != null) {
            return mInstance
        }

        return synchronized(lock = this) {
            // Re-reads under the lock because another thread may have finished creating the
            // instance meanwhile.
            val mRetryInstance: T? = instance
            if (mRetryInstance != null) {
                mRetryInstance
            } else {
                val newInstance = creator!!()
                instance = newInstance
                creator = null
                newInstance
            }
        }
    }
}
