/*
 * Sends app events to BenefitBI with an empty first argument, the event type's key as the category
 * and the event name, plus attributes when they are given.
 */
package com.zenvitec.buzzad.benefit.core.application

import com.zenvitec.buzzad.benefit.BenefitBI

class ApplicationEventTracker {
    enum class EventType(private val key: String) {
        BUZZAD("buzzad-benefit"),
        PUBLISHERAPP("publisher-app"),
        ;

        /**
         * The key is what gets sent, so BUZZAD goes out as "buzzad-benefit".
         */
        override fun toString() = key
    }

    fun trackEvent(
        eventType: EventType,
        eventName: String,
    ) {
        BenefitBI.trackEvent("", eventType.toString(), eventName)
    }

    fun trackEvent(
        eventType: EventType,
        eventName: String,
        attributes: Map<String, *>?,
    ) {
        BenefitBI.trackEvent("", eventType.toString(), eventName, attributes)
    }
}
