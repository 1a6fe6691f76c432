/*
 * Reports interstitial show and click events for one unit to BenefitBI. trackEvent runs the
 * caller's attributes through buildAttributes, which copies them and adds the event class id and
 * version found in the dictionary under the event's type and name. It then sends the unit id, the
 * string keys of the type and name, and that map. The dictionary is filled once in init and only
 * read after that.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class InterstitialEventTracker(private val unitId: String) {
    val eventClassDictionary: Map<EventClass, EventClassInfo>

    enum class EventType(private val key: String) {
        INTERSTITIAL_SHOW("interstitial_show"),
        INTERSTITIAL_CLICK("interstitial_click");

        // The key, not the constant name, is what trackEvent sends as the event type.
        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry");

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

    /**
     * Serves as the dictionary key, so lookup depends on data-class value equality of type and
     * name.
     */
    data class EventClass(val eventType: EventType, val eventName: EventName)

    data class EventClassInfo(val uuid: String, val version: Int)

    init {
        eventClassDictionary = mapOf(
            EventClass(
                eventType = EventType.INTERSTITIAL_SHOW,
                eventName = EventName.FEED_ENTRY
            ) to EventClassInfo(uuid = "20c495dc-e9bb-428c-888c-80a836f94797", version = 1),
            EventClass(
                eventType = EventType.INTERSTITIAL_CLICK,
                eventName = EventName.FEED_ENTRY
            ) to EventClassInfo(uuid = "46230a10-a768-4cec-a944-f41a093b38de", version = 1)
        )
    }

    private fun buildAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ): Map<String, Any>? {
        val allAttributes: MutableMap<String, Any> = mutableMapOf()
        // Caller attributes go in first, so the class id and version written below overwrite
        // caller entries with the same keys.
        attributes?.let { allAttributes.putAll(it) }

        val eventClassInfo = eventClassDictionary[EventClass(
            eventType = eventType,
            eventName = eventName
        )]

        if (null != eventClassInfo) {
            allAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = eventClassInfo.uuid
            allAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = eventClassInfo.version
        }

        // Every current type and name pair is in the dictionary, so two entries are always added
        // and null is not returned here. Null would only come from an unregistered pair with no
        // caller attributes.
        return allAttributes.ifEmpty { null }
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        val attrs: Map<String, Any>? = buildAttributes(eventType, eventName, attributes)
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attrs)
    }
}
