/*
 * Reads and writes the time the native-to-hub trigger last fired, through an IntervalTracker. By
 * default it uses the shared TriggerTimeTracker instance.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.nativead.domain.NativeToHubRepository

import unnamed.TriggerTimeTracker

/**
 * A repository built with the default tracker shares its stored time with every other user of
 * TriggerTimeTracker.instance.
 */
class NativeToHubRepositoryImpl(
    private val tracker: IntervalTracker = TriggerTimeTracker.instance
) : NativeToHubRepository {
    override fun loadLastTriggeredTimeMillis(): Long {
        return tracker.lastTriggeredTime
    }

    override fun saveLastTriggeredTimeMillis(timestamp: Long) {
        tracker.lastTriggeredTime = timestamp
    }
}
