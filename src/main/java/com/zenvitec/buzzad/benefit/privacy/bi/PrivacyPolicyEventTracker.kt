/*
 * Sends privacy-policy bottom-sheet analytics events to BenefitBI. trackEvent turns the event type
 * and name into their string keys and asks buildProperties for extra properties. buildProperties
 * looks up the type/name pair in a fixed table and, on a match, adds that entry's class id and
 * version.
 */
package com.zenvitec.buzzad.benefit.privacy.bi

import com.zenvitec.buzzad.benefit.BenefitBI

class PrivacyPolicyEventTracker {
    data class EventClass(
        val eventType: EventType,
        val eventName: EventName
    )
    data class EventClassInfo(
        val uuid: String,
        val version: Int
    )

    enum class EventName(private val key: String) {
        PRIVACY_POLICY_CONSENT("privacy_policy_consent"),
        PRIVACY_POLICY_CONSENT_AGREE("privacy_policy_consent_agree"),
        PRIVACY_POLICY_CONSENT_DISAGREE("privacy_policy_consent_disagree"),
        PRIVACY_POLICY_ENTER_WEBPAGE("privacy_policy_enter_webpage");

        /**
         * The key, not the constant's name, is what trackEvent sends to BenefitBI.
         */
        override fun toString(): String {
            return key
        }
    }

    enum class EventType(private val key: String) {
        BOTTOMSHEET_SHOW("bottomsheet_show"),
        BOTTOMSHEET_CLICK("bottomsheet_click");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Only four type/name pairs have an entry. Any other pair finds nothing here, so its events
     * carry no class id or version.
     */
    private val eventClassInfos: Map<EventClass, EventClassInfo?> = mapOf(
        EventClass(
            eventType = EventType.BOTTOMSHEET_SHOW,
            eventName = EventName.PRIVACY_POLICY_CONSENT,
        ) to EventClassInfo(uuid = "dbd52368-a98b-4fb2-962a-a2c060626091", version = 1),

        EventClass(
            eventType = EventType.BOTTOMSHEET_CLICK,
            eventName = EventName.PRIVACY_POLICY_CONSENT_AGREE,
        ) to EventClassInfo(uuid = "181f4ee3-253c-43b4-a9c5-14776fd97771", version = 1),

        EventClass(
            eventType = EventType.BOTTOMSHEET_CLICK,
            eventName = EventName.PRIVACY_POLICY_CONSENT_DISAGREE,
        ) to EventClassInfo(uuid = "b08ea382-cf9f-4e56-a195-a7d3ba2414f2", version = 1),

        EventClass(
            eventType = EventType.BOTTOMSHEET_CLICK,
            eventName = EventName.PRIVACY_POLICY_ENTER_WEBPAGE,
        ) to EventClassInfo(uuid = "f1f99db4-627a-4ca3-bc76-f5584cc31970", version = 1),
    ).withDefault { null }

    /**
     * Returns null instead of an empty map. For example, BOTTOMSHEET_SHOW with
     * PRIVACY_POLICY_ENTER_WEBPAGE has no entry, so with null attributes nothing is put and takeIf
     * yields null.
     */
    private fun buildProperties(
        eventType: EventType,
        eventName: EventName,
        attributes: Map<String, Any>?
    ): Map<String, Any>? = buildMap {
        if (attributes != null) {
            // Attributes go in first, so the class id and version put below overwrite any
            // attribute with the same key.
            putAll(attributes)
        }

        // EventClass is a data class, so a newly built instance equals the table key with the same
        // type and name.
        eventClassInfos[EventClass(eventType, eventName)]?.also { eventClassInfo ->
            put("event_class_id", eventClassInfo.uuid)
            put("event_class_version", eventClassInfo.version)
        }
    }.takeIf { it.isNotEmpty() }

    fun trackEvent(eventType: EventType, eventName: EventName) {
        BenefitBI.trackEvent(
            "",
            eventType.toString(),
            eventName.toString(),
            buildProperties(eventType, eventName, null)
        )
    }
}
