/*
 * Turns one unit's stored NativeAdMetrics into a flat attribute map and sends it to
 * BenefitBI.trackEvent as a native_insight/user_behavior event. The event class id and version
 * come from classInfoMap, keyed by the (type, name) pair. Totals and per-pricing-model counts are
 * then added. Each enum overrides toString to return its key, which is the string actually sent.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * Native Ad 계측 데이터를 BI 서버로 전송하기 위한 이벤트 정의
 */
internal object NativeAdMetricsBIEvent {
    enum class EventType(
        private val key: String,
    ) {
        NATIVE_INSIGHT("native_insight"),
        ;

        /**
         * Callers rely on this to get the sent key, for example "native_insight", rather than the
         * constant name.
         */
        override fun toString(): String = key
    }

    enum class EventName(
        private val key: String,
    ) {
        USER_BEHAVIOR("user_behavior"),
        ;

        override fun toString(): String = key
    }

    enum class EventAttributeKey(
        private val key: String,
    ) {
        EVENT_CLASS_ID("event_class_id"),
        EVENT_CLASS_VERSION("event_class_version"),
        ;

        override fun toString(): String = key
    }

    internal data class EventClass(
        val eventType: EventType,
        val eventName: EventName,
    )

    internal data class EventClassInfo(
        val uuid: String,
        val version: Int,
    )

    /**
     * Holds only one (type, name) pair; any other pair would find nothing and send null id and
     * version.
     */
    private val classInfoMap: Map<EventClass, EventClassInfo> =
        mapOf(
            EventClass(EventType.NATIVE_INSIGHT, EventName.USER_BEHAVIOR) to
                EventClassInfo(
                    "1f407f55-6366-4ba5-b9e3-f8bef8fdc079",
                    1,
                ),
        )
    /**
     * These are the only per-type suffixes sent. Counts stored under other keys, such as "unknown"
     * from normalizeRevenueType, appear only in the totals.
     */
    private val pricingModels = listOf("cpm", "cpc", "cpa", "cpv", "cpy")

    fun trackEvent(
        unitId: String,
        metrics: NativeAdMetrics,
    ) {
        val eventClass = EventClass(EventType.NATIVE_INSIGHT, EventName.USER_BEHAVIOR)
        /**
         * EventClass is a data class, so a freshly built instance matches the map key by value.
         */
        val eventClassInfo = classInfoMap[eventClass]
        val args =
            mutableMapOf<String, Any?>(
                EventAttributeKey.EVENT_CLASS_ID.toString() to eventClassInfo?.uuid,
                EventAttributeKey.EVENT_CLASS_VERSION.toString() to eventClassInfo?.version,
                "collection_duration_days" to metrics.collectionDurationDays,
                "native_ad_request_count" to metrics.requestCount,
                "native_ad_allocation_count" to metrics.allocationCount,
                "native_ad_impression_count" to metrics.impressionCount,
                "native_ad_click_count" to metrics.clickCount,
            )

        /**
         * Each model adds three keys, so 15 in all, with 0 where a type is absent. For example,
         * impressionCountByType {"cpc":3} sends native_ad_impression_count_cpc=3 and 0 for the
         * other four impression keys.
         */
        for (revenueType in pricingModels) {
            args["native_ad_allocation_count_$revenueType"] = metrics.allocationCountByType[revenueType] ?: 0
            args["native_ad_impression_count_$revenueType"] = metrics.impressionCountByType[revenueType] ?: 0
            args["native_ad_click_count_$revenueType"] = metrics.clickCountByType[revenueType] ?: 0
        }

        BenefitBI.trackEvent(
            unitId,
            EventType.NATIVE_INSIGHT.toString(),
            EventName.USER_BEHAVIOR.toString(),
            args,
        )
    }
}
