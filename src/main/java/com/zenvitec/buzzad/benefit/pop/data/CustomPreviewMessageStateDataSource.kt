/*
 * Stores the custom preview message's state: when it was last updated and last shown, its daily
 * and total impression and click counts, and when frequency capping was last updated.
 */
package com.zenvitec.buzzad.benefit.pop.data

interface CustomPreviewMessageStateDataSource {
    fun loadLastUpdatedTime(): Long
    fun saveLastUpdatedTime(lastUpdatedTime: Long)
    fun loadLastShownTime(): Long
    fun saveLastShownTime(lastShownTime: Long)
    fun loadDailyImpressionCount(): Long
    fun saveDailyImpressionCount(count: Long)
    fun loadTotalImpressionCount(): Long
    fun saveTotalImpressionCount(count: Long)
    fun loadDailyClickCount(): Long
    fun saveDailyClickCount(count: Long)
    fun loadTotalClickCount(): Long
    fun saveTotalClickCount(count: Long)
    fun loadLastFrequencyCappingUpdatedTime(): Long
    fun saveLastFrequencyCappingUpdatedTime(lastFrequencyCappingUpdatedTime: Long)
}
