/*
 * Sends feed entry and carousel analytics events to BenefitBI under one unit ID. Callers pick an
 * EventType and EventName, which are sent as their string keys. trackEvent merges any caller
 * attributes with the class ID and version that eventClassDictionary holds for that pair.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class FeedEntryPointEventTracker(private val unitId: String) {

    /**
     * Each toString returns the key string, so trackEvent and buildAttributes depend on these
     * keys.
     */
    enum class EventType(private val key: String) {
        CAROUSEL_SLIDE_SHOW("carousel_slide_show"),
        CAROUSEL_SLIDE_CLICK("carousel_slide_click"),
        CAROUSEL_LINK_SHOW("carousel_link_show"),
        CAROUSEL_LINK_CLICK("carousel_link_click"),
        SWIPE ("swipe");

        override fun toString(): String {
            return key
        }
    }

    enum class EventName(private val key: String) {
        FEED_ENTRY("feed_entry"),
        CAROUSEL("carousel");

        override fun toString(): String {
            return key
        }
    }

    enum class EventAttributeKey(private val key: String) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        UNIT_ID("unit_id");

        override fun toString(): String {
            return key
        }
    }

    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * Only five type and name pairs have an entry; for example, SWIPE with FEED_ENTRY finds none
     * and adds no class attributes.
     */
    val eventClassDictionary = mapOf(
        EventClass(EventType.CAROUSEL_SLIDE_SHOW, EventName.FEED_ENTRY) to EventClassInfo("9914bbf4-b3a4-4d1d-a1be-ebdd94ef172e", 1),
        EventClass(EventType.CAROUSEL_SLIDE_CLICK, EventName.FEED_ENTRY) to EventClassInfo("b34b5ba2-dde0-445d-a444-081f408835ce", 1),
        EventClass(EventType.CAROUSEL_LINK_SHOW, EventName.FEED_ENTRY) to EventClassInfo("39f983f4-4728-46cb-82f3-2bce12b2aa9a", 1),
        EventClass(EventType.CAROUSEL_LINK_CLICK, EventName.FEED_ENTRY) to EventClassInfo("7b8523c2-334d-4499-a6fe-29e42fe28121", 1),
        EventClass(EventType.SWIPE, EventName.CAROUSEL) to EventClassInfo("32e5b8ea-093a-4378-b67e-3ce0f6b81345", 1),
    ).withDefault { null }

    private fun buildAttributes(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ): Map<String, Any>? {
        val allAttributes = mutableMapOf<String, Any>()
        // Caller attributes are copied first, so a caller key named event_class_id or
        // event_class_version is overwritten when the pair has an entry.
        attributes?.let { allAttributes.putAll(it) }
        eventClassDictionary[EventClass(eventType, eventName)]?.let {
            allAttributes[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            allAttributes[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }

        // Returns null rather than an empty map when there are no caller attributes and no
        // dictionary entry for the pair.
        return if (allAttributes.isEmpty()) null else allAttributes
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        // Same as the full overload with no extra attributes.
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ) {
        BenefitBI.trackEvent(
            unitId,
            eventType.toString(),
            eventName.toString(),
            buildAttributes(eventType, eventName, attributes),
        )
    }
}
