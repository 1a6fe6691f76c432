package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Reports the feed's events to the analytics server through BenefitBI, for one feed unit (written
 * from its built caller, FeedActivityEventTracker; the key, not the constant name, is what is sent,
 * as the SDK's other trackers do).
 */
class FeedEventTracker(private val unitId: String) {

    enum class EventType(private val key: String) {
        FEED("feed");

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        SESSION("session");

        override fun toString(): String = key
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any?>?) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attributes)
    }
}
