/*
 * Counts native ad requests, allocations, impressions and clicks per unit id in
 * NativeAdMetricsStorage, and sends them to BI at most once per calendar day. initialize must run
 * first: until then storage is null, and every record and send call returns without doing
 * anything. Each record call loads the whole map, changes one unit and saves the whole map, all
 * inside one lock, so concurrent callers in this process do not lose increments. sendIfNeeded
 * emits one event per unit whose shouldSend is true, then marks the day as sent and wipes all
 * stored counters.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import android.content.Context
import java.util.Locale

internal object NativeAdMetricsRecorder {
    /**
     * Guards both the storage field and every load-modify-save cycle.
     */
    private val lock = Any()
    private var storage: NativeAdMetricsStorage? = null

    /**
     * Locale.ROOT turns "CPM" into "cpm" on any device locale, matching the lowercase pricing
     * models in NativeAdMetricsBIEvent. Null or empty input becomes "unknown".
     */
    internal fun normalizeRevenueType(revenueType: String?): String = revenueType?.lowercase(Locale.ROOT).let { if (it.isNullOrEmpty()) "unknown" else it }

    @JvmStatic
    fun initialize(context: Context) {
        synchronized(lock) {
            // Only the first initialization counts; later calls with another context are ignored.
            if (storage == null) {
                storage = NativeAdMetricsStorage(context.applicationContext!!)
            }
        }
    }

    @JvmStatic
    fun recordRequest(
        unitId: String,
        count: Int = 1,
    ) {
        // Zero or negative counts and blank unit ids are dropped before storage is touched.
        if (count <= 0 || unitId.isBlank()) return

        synchronized(lock) {
            val s = storage ?: return
            val all = s.loadAll().toMutableMap()
            // The first record for a unit creates a fresh entry in the copied map. That entry is
            // persisted because saveAll writes the whole map back.
            val metrics = all.getOrPut(unitId) { NativeAdMetrics(unitId) }
            metrics.requestCount += count
            s.saveAll(all)
        }
    }

    @JvmStatic
    fun recordAllocation(
        unitId: String,
        revenueType: String?,
    ) {
        if (unitId.isBlank()) return

        synchronized(lock) {
            val s = storage ?: return
            val all = s.loadAll().toMutableMap()
            val metrics = all.getOrPut(unitId) { NativeAdMetrics(unitId) }
            metrics.allocationCount++
            val revenueTypeKey = normalizeRevenueType(revenueType)
            // For example, the first "CPC" allocation stores cpc=1, and the next one stores cpc=2.
            metrics.allocationCountByType += revenueTypeKey to ((metrics.allocationCountByType[revenueTypeKey] ?: 0) + 1)
            s.saveAll(all)
        }
    }

    @JvmStatic
    fun recordImpression(
        unitId: String,
        revenueType: String?,
    ) {
        if (unitId.isBlank()) return

        synchronized(lock) {
            val s = storage ?: return
            val all = s.loadAll().toMutableMap()
            val metrics = all.getOrPut(unitId) { NativeAdMetrics(unitId) }
            metrics.impressionCount++
            val revenueTypeKey = normalizeRevenueType(revenueType)
            metrics.impressionCountByType += revenueTypeKey to ((metrics.impressionCountByType[revenueTypeKey] ?: 0) + 1)
            s.saveAll(all)
        }
    }

    @JvmStatic
    fun recordClick(
        unitId: String,
        revenueType: String?,
    ) {
        if (unitId.isBlank()) return

        synchronized(lock) {
            val s = storage ?: return
            val all = s.loadAll().toMutableMap()
            val metrics = all.getOrPut(unitId) { NativeAdMetrics(unitId) }
            metrics.clickCount++
            val revenueTypeKey = normalizeRevenueType(revenueType)
            metrics.clickCountByType += revenueTypeKey to ((metrics.clickCountByType[revenueTypeKey] ?: 0) + 1)
            s.saveAll(all)
        }
    }

    @JvmStatic
    fun sendIfNeeded() {
        synchronized(lock) {
            val s = storage ?: return
            // If a send already happened today, nothing is sent and the counters keep growing.
            if (s.isSentToday()) return
            var sent = false
            for ((unitId, metrics) in s.loadAll()) {
                if (metrics.shouldSend) {
                    NativeAdMetricsBIEvent.trackEvent(unitId, metrics)
                    sent = true
                }
            }
            // Storage is cleared only when at least one unit was sent. The clear also drops units
            // whose shouldSend was false.
            if (sent) {
                s.markAsSentToday()
                s.clearAll()
            }
        }
    }
}
