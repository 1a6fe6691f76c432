/*
 * Persists the map of unit id to NativeAdMetrics as one wrapped object under a single DataStore
 * key, along with the date string of the last BI send. loadAll rebuilds each entry with mutable
 * per-type maps so callers can increment them. saveAll overwrites the whole map, and clearAll
 * removes it. The secondary constructor backs the store with a PreferenceStore named PREFS_NAME.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.insight

import android.content.Context
import androidx.annotation.Keep
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Native Ad 계측 데이터 로컬 저장소
 *
 * DataStore를 사용하여 계측 데이터를 영속적으로 저장합니다.
 */
internal class NativeAdMetricsStorage(
    private val dataStore: DataStore,
) {
    constructor(context: Context) : this(PreferenceStore(context.applicationContext, PREFS_NAME))

    @Keep
    private data class MetricsWrapper(
        val metrics: Map<String, NativeAdMetrics>,
    )

    fun loadAll(): Map<String, NativeAdMetrics> {
        val wrapper = dataStore.get(KEY_METRICS, MetricsWrapper::class.java)
        // A missing wrapper gives an empty map. Per-type maps that come back null are replaced
        // with empty mutable maps.
        return wrapper?.metrics?.mapValues {
            val data = it.value
            NativeAdMetrics(
                unitId = data.unitId,
                collectionStartTime = data.collectionStartTime,
                requestCount = data.requestCount,
                allocationCount = data.allocationCount,
                impressionCount = data.impressionCount,
                clickCount = data.clickCount,
                allocationCountByType = data.allocationCountByType?.toMutableMap() ?: mutableMapOf(),
                impressionCountByType = data.impressionCountByType?.toMutableMap() ?: mutableMapOf(),
                clickCountByType = data.clickCountByType?.toMutableMap() ?: mutableMapOf(),
            )
        } ?: emptyMap()
    }

    fun saveAll(metrics: Map<String, NativeAdMetrics>) {
        dataStore.set(KEY_METRICS, MetricsWrapper(metrics))
    }

    fun clearAll() {
        dataStore.delete(KEY_METRICS)
    }

    fun isSentToday(): Boolean {
        val lastSentDate = dataStore.get(KEY_LAST_SENT_DATE, String::class.java)
        // Formats the current date in the device's default time zone, so a new day starts at local
        // midnight. If no date is stored, null never equals today and this returns false.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return lastSentDate == todayDate
    }

    fun markAsSentToday() {
        // Must use the same pattern as isSentToday, because the two strings are compared for exact
        // equality.
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        dataStore.set(KEY_LAST_SENT_DATE, todayDate)
    }

    companion object {
        private const val PREFS_NAME = "bzv_native_ad_metrics"
        private const val KEY_METRICS = "metrics"
        private const val KEY_LAST_SENT_DATE = "last_sent_date"
    }
}
