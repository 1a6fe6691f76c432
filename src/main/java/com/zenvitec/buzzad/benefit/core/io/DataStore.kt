package com.zenvitec.buzzad.benefit.core.io

/**
 * Key-value store of the SDK's small pieces of state (profile, preferences, pop and overlay
 * settings); values are kept by type, read back with the class they were written as.
 */
interface DataStore {
    fun set(key: String, value: Any?)

    fun <T> get(key: String, type: Class<T>): T?

    fun delete(key: String)
}
