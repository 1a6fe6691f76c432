package com.zenvitec.buzzad.benefit.presentation.bi

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Reports the feed's events to the analytics server through BenefitBI (written from its callers:
 * the feed screens, tabs and adapters build one for the feed unit and call trackEvent with an
 * EventType and an EventName, some with the feed's session id; the key, not the constant name, is
 * what is sent, as the SDK's other trackers do).
 */
class FeedEventTracker(private val unitId: String) {

    enum class EventType(private val key: String) {
        FEED("feed"),
        FEED_CLICK("feed_click"),
        FEED_SCROLL_DOWN("feed_scroll_down"),
        SHOW("show");

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        COMPARE_PRICE("compare_price"),
        CUSTOM_FILTER("custom_filter"),
        LOWEST_PRICE_GUARANTEED("lowest_price_guaranteed"),
        PROFILE_BANNER("profile_banner"),
        ROULETTE("roulette"),
        SESSION("session"),
        SHOPPING_FILTER("shopping_filter"),
        SHOPPING_SORT("shopping_sort"),
        SHOW("show"),
        TRIGGER_AUTO_LOADING("trigger_auto_loading");

        override fun toString(): String = key
    }

    enum class EventAttributeKey(private val key: String) {
        FILTER_INDEX("filter_index"),
        FILTER_NAME("filter_name"),
        OPTION("option"),
        REFERRER("referrer"),
        TAB_FILTER_LIST("tab_filter_list"),
        TAB_INDEX("tab_index"),
        TAB_NAME("tab_name"),
        UNIT_ID("unit_id"),
        VISIBILITY("visibility");

        override fun toString(): String = key
    }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType, eventName, null, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, sessionId: String?) {
        trackEvent(eventType, eventName, null, sessionId)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any?>?) {
        trackEvent(eventType, eventName, attributes, null)
    }

    /**
     * The session id, when given, goes in as "session_id" (the key BenefitBI's feed session events
     * use) next to the caller's attributes, in a new map.
     */
    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any?>?, sessionId: String?) {
        val allAttributes = mutableMapOf<String, Any?>()
        attributes?.let { allAttributes.putAll(it) }
        sessionId?.let { allAttributes["session_id"] = it }
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), allAttributes.ifEmpty { null })
    }
}
