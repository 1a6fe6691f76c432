/*
 * Sends interstitial analytics events to BenefitBI under a single unit id. Each call turns its
 * enums into their string keys and copies the caller's props. It adds a class id and version when
 * the type and name pair is listed in eventClassDictionary.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

internal class BuzzInterstitialEventTracker(
    private val unitId: String
) {

    /**
     * Lookups match by value because EventClass is a data class, so a fresh EventClass built in
     * trackEvent finds its entry.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(
            EventType.INTERSTITIAL_SHOW,
            EventName.FEED_ENTRY
        ) to EventClassInfo("20c495dc-e9bb-428c-888c-80a836f94797", 1),
        EventClass(
            EventType.INTERSTITIAL_CLICK,
            EventName.FEED_ENTRY
        ) to EventClassInfo("46230a10-a768-4cec-a944-f41a093b38de", 1)
    )

    fun trackEvent(
        eventType: EventType,
        eventName: EventName
    ) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        props: Map<String, Any>?
    ) {
        val type = eventType.toString()
        val name = eventName.toString()

        val attributes = mutableMapOf<String, Any>()
        props?.let {
            attributes.putAll(it)
        }
        // These keys are written after the props, so they replace any same-named entries the
        // caller passed.
        eventClassDictionary[EventClass(eventType, eventName)]?.let {
            attributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            attributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }

        // An empty attribute map is passed as null.
        BenefitBI.trackEvent(unitId, type, name, if (attributes.isNotEmpty()) attributes else null)
    }

    data class EventClassInfo(val uuid: String, val version: Int)
    data class EventClass(val eventType: EventType, val eventName: EventName)

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry");

        /**
         * Returns the wire key, which trackEvent sends as the event name.
         */
        override fun toString(): String {
            return key
        }
    }

    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version");

        override fun toString(): String {
            return key
        }
    }
}
