/*
 * Sends native-ad analytics events to BenefitBI using each enum's lowercase string key. When the
 * (type, name) pair appears in eventClassDictionary, the event also gets an event class id and
 * version. trackEvent copies the caller's attributes into a new map, so the caller's map is never
 * changed.
 */
package com.zenvitec.buzzad.benefit.presentation.bi

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.BenefitBI

@SuppressLint("BuzzTrackerNotInitialized")
internal object NativeEventTracker {
    /**
     * This is the lookup key for the dictionary. Data class equality lets a freshly built instance
     * match an existing entry.
     */
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    /**
     * Its values are sent as the event_class_id and event_class_version attributes.
     */
    data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * Only the listed pairs receive class attributes. Any other combination, such as CLICK with
     * FEED_ENTRY, or REWARD_RESULT_FAILURE with CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE, is sent
     * without them.
     */
    val eventClassDictionary: Map<EventClass, EventClassInfo> = mapOf(
        EventClass(EventType.CLICK, EventName.SINGLE) to EventClassInfo("e68c650f-83be-4ad3-96fd-c13efe4a5533", 1),
        EventClass(EventType.CLICK, EventName.CAROUSEL) to EventClassInfo("0c1c88f7-39a2-4727-9f83-0e8506a31fba", 1),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_SHOW, EventName.FEED_ENTRY) to EventClassInfo("04447d7f-d0c3-469e-a1e6-2278203c7cb6", 3),
        EventClass(EventType.NATIVE_TO_FEED_OVERLAY_CLICK, EventName.FEED_ENTRY) to EventClassInfo("322e805c-8a2e-46c4-b0ae-2c6f9d18928e", 3),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.ALREADY_PARTICIPATED) to EventClassInfo("64ffbe64-6bb5-42b9-aa1b-9e7992c7f1ff", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.MISSING_REWARD) to EventClassInfo("371e908f-c526-4443-91bd-053418c3d0df", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.TOO_SHORT_TO_PARTICIPATE) to EventClassInfo("f9e47d0e-b4cc-4b23-bd31-ee6cc93dc859", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CONNECTION_TIMEOUT) to EventClassInfo("0bda627d-4682-4d0e-9d15-a65fe82812cf", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.BROWSER_NOT_LAUNCHED) to EventClassInfo("45d294fe-727c-4366-867b-bc566964c9db", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.NETWORK_ERROR) to EventClassInfo("f149bb9a-7bb2-4668-8ca8-87316d31bb91", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.SERVER_ERROR) to EventClassInfo("522602ef-497d-411d-a7d7-78625a314269", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.CLIENT_ERROR) to EventClassInfo("0aff891b-7fee-4295-b442-b0175089e4d9", 1),
        EventClass(EventType.REWARD_RESULT_FAILURE, EventName.UNKNOWN) to EventClassInfo("3d88c134-eff4-4035-8c61-77970932242d", 1),
    )

    fun trackEvent(
        unitId: String,
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?,
    ) {
        // The enum toString overrides return the wire key, so for example CLICK becomes "click".
        val eventTypeKey = eventType.toString()
        val eventNameKey = eventName.toString()

        // Copying into a fresh mutable map lets class attributes be added without touching the
        // caller's map.
        val attrs = mutableMapOf<String, Any>()
        attributes?.let { attrs.putAll(it) }

        val eventClassId = EventClass(eventType, eventName)
        eventClassDictionary[eventClassId]?.let {
            // These entries are written after putAll, so they replace any caller value stored
            // under the same keys.
            attrs[EventAttributeKey.EVENT_CLASS_ID.toString()] = it.uuid
            attrs[EventAttributeKey.EVENT_CLASS_VERSION.toString()] = it.version
        }

        // An empty map is sent as null. Null attributes with an unlisted pair therefore send null,
        // while a listed pair always sends at least two entries.
        BenefitBI.trackEvent(
            unitId = unitId,
            eventType = eventTypeKey,
            eventName = eventNameKey,
            attributes = attrs.ifEmpty { null },
        )
    }

    /**
     * The wire value comes from the key string, not the constant name. Renaming a constant keeps
     * the sent value, but editing its string changes what is sent.
     */
    enum class EventType(
        private val key: String,
    ) {
        CLICK("click"),
        NATIVE_TO_FEED_OVERLAY_SHOW("native_to_feed_overlay_show"),
        NATIVE_TO_FEED_OVERLAY_CLICK("native_to_feed_overlay_click"),
        REWARD_RESULT_FAILURE("reward_result_failure"),
        ;

        override fun toString(): String = key
    }

    enum class EventName(
        private val key: String,
    ) {
        SINGLE("single"),

        CAROUSEL("carousel"),

        FEED_ENTRY("feed_entry"),

        ALREADY_PARTICIPATED("already_participated"),

        MISSING_REWARD("missing_reward"),

        TOO_SHORT_TO_PARTICIPATE("too_short_to_participate"),

        CONNECTION_TIMEOUT("connection_timeout"),

        CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE("connection_timeout_in_power_save_mode"),

        BROWSER_NOT_LAUNCHED("browser_not_launched"),

        NETWORK_ERROR("network_error"),

        SERVER_ERROR("server_error"),

        CLIENT_ERROR("client_error"),

        UNKNOWN("unknown"),
        ;

        override fun toString(): String = key
    }

    /**
     * Only EVENT_CLASS_ID and EVENT_CLASS_VERSION are written by this object. Their key strings
     * must stay unique so they do not collide with other attributes.
     */
    enum class EventAttributeKey(
        private val key: String,
    ) {
        EVENT_CLASS_ID("event_class_id"),

        EVENT_CLASS_VERSION("event_class_version"),

        NATIVE_TYPE("native_type"),

        OVERLAY_CONTENT_TYPE("overlay_content_type"),
        ;

        override fun toString(): String = key
    }
}
