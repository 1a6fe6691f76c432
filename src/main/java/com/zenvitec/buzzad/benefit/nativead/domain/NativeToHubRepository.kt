package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * When a native ad last sent the user on to the benefit hub (native-to-hub), in milliseconds.
 */
interface NativeToHubRepository {
    fun loadLastTriggeredTimeMillis(): Long
    fun saveLastTriggeredTimeMillis(timestamp: Long)
}
