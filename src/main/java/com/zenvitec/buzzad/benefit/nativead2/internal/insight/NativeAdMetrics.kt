/*
 * Counts requests, allocations, impressions and clicks for one unit, with per-type maps, under
 * Gson field names. It also derives how many days collection has run and whether the data is due
 * to be sent.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import kotlin.math.max
import com.google.gson.annotations.SerializedName

internal data class NativeAdMetrics(
    @SerializedName("unit_id") val unitId: String = "",
    @SerializedName("collection_start_time") val collectionStartTime: Long = System.currentTimeMillis(),
    @SerializedName("request_count") var requestCount: Int = 0,
    @SerializedName("allocation_count") var allocationCount: Int = 0,
    @SerializedName("impression_count") var impressionCount: Int = 0,
    @SerializedName("click_count") var clickCount: Int = 0,
    @SerializedName("allocation_count_by_type") var allocationCountByType: Map<String, Int> = mutableMapOf(),
    @SerializedName("impression_count_by_type") var impressionCountByType: Map<String, Int> = mutableMapOf(),
    @SerializedName("click_count_by_type") var clickCountByType: Map<String, Int> = mutableMapOf(),
) {
    val collectionDurationDays: Int
        get() = max(
            1,
            ((System.currentTimeMillis() - collectionStartTime) / (1000 * 60 * 60 * 24)).toInt() + 1
        )

    val shouldSend: Boolean
        get() {
            // Nothing is sent until at least one allocation has been counted.
            if (allocationCount <= 0) {
                return false
            }

            // Both values are UTC epoch-day numbers, so sending becomes due once the UTC date
            // changes. A start at 23:00 checked at 01:00 the next day returns true after only two
            // hours.
            val collectionDays = collectionStartTime / (1000 * 60 * 60 * 24)
            val currentTime = System.currentTimeMillis() / (1000 * 60 * 60 * 24)
            return collectionDays < currentTime
        }
}
