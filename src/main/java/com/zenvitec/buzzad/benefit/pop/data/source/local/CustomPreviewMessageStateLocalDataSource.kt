/*
 * Keeps the custom preview message's display state in DataStore: the last updated and last shown
 * times, daily and total impression and click counters, and the time frequency capping was last
 * updated. Each value lives under its own key and is read and written on its own, so a caller
 * changing several counters must save each one. Loads substitute a default when the store returns
 * null.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.data.CustomPreviewMessageStateDataSource

class CustomPreviewMessageStateLocalDataSource(val dataStore: DataStore) :
    CustomPreviewMessageStateDataSource {
    companion object {
        /**
         * All seven keys share one prefix and must stay distinct, since each load and save pair
         * reaches its value only through its key.
         */
        private const val lastUpdatedTimeKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_UPDATED_TIME"

        private const val lastShownTimeKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_SHOWN_TIME"

        private const val dailyImpressionCountKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_DAILY_IMPRESSION_COUNT"

        private const val totalImpressionCountKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_TOTAL_IMPRESSION_COUNT"

        private const val dailyClickCountKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_DAILY_CLICK_COUNT"

        private const val totalClickCountKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_TOTAL_CLICK_COUNT"

        private const val lastFrequencyCappingUpdatedKey =
            "com.zenvitec.buzzad.benefit.pop.KEY_CUSTOM_PREVIEW_MESSAGE_LAST_FREQUENCY_CAPPING_UPDATED"
    }

    override fun loadLastUpdatedTime(): Long {
        // A null read yields -1, which marks that no time has been stored and can be told apart
        // from any real non-negative timestamp.
        return dataStore.get(lastUpdatedTimeKey, Long::class.java) ?: -1L
    }

    override fun saveLastUpdatedTime(lastUpdatedTime: Long) {
        dataStore.set(lastUpdatedTimeKey, lastUpdatedTime)
    }

    override fun loadLastShownTime(): Long {
        return dataStore.get(lastShownTimeKey, Long::class.java) ?: -1L
    }

    override fun saveLastShownTime(lastShownTime: Long) {
        dataStore.set(lastShownTimeKey, lastShownTime)
    }

    override fun loadDailyImpressionCount(): Long {
        // Counters default to 0 on a null read, so a load, add one and save on an empty counter
        // stores 1.
        return dataStore.get(dailyImpressionCountKey, Long::class.java) ?: 0L
    }

    override fun saveDailyImpressionCount(count: Long) {
        dataStore.set(dailyImpressionCountKey, count)
    }

    override fun loadTotalImpressionCount(): Long {
        return dataStore.get(totalImpressionCountKey, Long::class.java) ?: 0L
    }

    override fun saveTotalImpressionCount(count: Long) {
        dataStore.set(totalImpressionCountKey, count)
    }

    override fun loadDailyClickCount(): Long {
        return dataStore.get(dailyClickCountKey, Long::class.java) ?: 0L
    }

    override fun saveDailyClickCount(count: Long) {
        dataStore.set(dailyClickCountKey, count)
    }

    override fun loadTotalClickCount(): Long {
        return dataStore.get(totalClickCountKey, Long::class.java) ?: 0L
    }

    override fun saveTotalClickCount(count: Long) {
        dataStore.set(totalClickCountKey, count)
    }

    override fun loadLastFrequencyCappingUpdatedTime(): Long {
        // Unlike the other two times, this one defaults to 0 rather than -1, so a null read looks
        // like a time at the epoch instead of a never-set marker.
        return dataStore.get(lastFrequencyCappingUpdatedKey, Long::class.java) ?: 0L
    }

    override fun saveLastFrequencyCappingUpdatedTime(lastFrequencyCappingUpdatedTime: Long) {
        dataStore.set(lastFrequencyCappingUpdatedKey, lastFrequencyCappingUpdatedTime)
    }
}
