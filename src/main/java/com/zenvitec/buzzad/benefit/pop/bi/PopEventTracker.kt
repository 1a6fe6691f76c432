package com.zenvitec.buzzad.benefit.pop.bi

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Reports the pop's events to the analytics server through BenefitBI (written from its callers:
 * BuzzAdPopPedometer, the pop's screens and PopHoverViewController build one for the pop unit and
 * call trackEvent with an EventType and an EventName; the key, not the constant name, is what is
 * sent, as the SDK's other trackers do).
 */
class PopEventTracker(
    private val unitId: String,
    private val attributeMapBuilder: AttributeMapBuilderImpl = AttributeMapBuilderImpl(),
) {
    enum class EventType(private val key: String) {
        SHOW("show"),
        CLICK("click"),
        DEBUG("debug"),
        FEED_SHOW("feed_show"),
        FEED_CLICK("feed_click"),
        PEDOMETER_CLICK("pedometer_click"),
        PEDOMETER_COMPLETE("pedometer_complete"),
        PEDOMETER_ENABLE("pedometer_enable"),
        PEDOMETER_DISABLE("pedometer_disable"),
        PEDOMETER_EARN("pedometer_earn"),
        POP_CHANGE_INVISIBLE("pop_change_invisible"),
        POP_CHANGE_TRANSLUCENT("pop_change_translucent"),
        POP_CLOSE_COUNTDOWN("pop_close_countdown"),
        POP_CLOSE_DRAG("pop_close_drag"),
        POP_CLOSE_ICON_TOUCH("pop_close_icon_touch"),
        POP_CLOSE_SWIPE("pop_close_swipe");

        override fun toString(): String = key
    }

    enum class EventName(private val key: String) {
        POP("pop"),
        FEED("feed"),
        AD_PREVIEW("ad_preview"),
        CONTENT_PREVIEW("content_preview"),
        CUSTOM_PREVIEW("custom_preview"),
        HOVER_VIEW_NULL("hover_view_null"),
        INAPP_POP("inapp_pop"),
        MILESTONE("milestone"),
        PEDOMETER("pedometer"),
        PEDOMETER_INTRO("pedometer_intro"),
        PEDOMETER_MAIN("pedometer_main"),
        PEDOMETER_PREVIEW("pedometer_preview"),
        POP_PROMOTION("pop_promotion"),
        REWARD("reward"),
        TUTORIAL("tutorial");

        override fun toString(): String = key
    }

    enum class EventAttributeKey(private val key: String) {
        ICON("icon"),
        ICON_NAME("icon_name"),
        REWARD("reward");

        override fun toString(): String = key
    }

    /** The pop session's ids, for the events of one pop showing (an empty value without a session). */
    fun buildSessionAttributeMap(popEventSession: PopEventSession?): Map<String, Any> = mapOf(
        "pop_session_id" to (popEventSession?.popSessionId?.toString() ?: ""),
        "feed_session_id" to (popEventSession?.feedSessionId?.toString() ?: ""),
    )

    fun trackEvent(eventType: EventType, eventName: EventName) {
        trackEvent(eventType, eventName, null)
    }

    fun trackEvent(eventType: EventType, eventName: EventName, attributes: Map<String, Any>?) {
        BenefitBI.trackEvent(unitId, eventType.toString(), eventName.toString(), attributeMapBuilder.build(unitId, attributes))
    }
}
