package com.zenvitec.buzzad.benefit.nativead.infrastructure

/**
 * Holds the time (milliseconds) something was last triggered.
 */
interface IntervalTracker {
    var lastTriggeredTime: Long
}
