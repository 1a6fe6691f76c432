/*
 * Keeps the custom preview message's config and its counts. It holds the config fetched for a unit
 * or saved, and the message, icon and landing URL read from that config. It also keeps daily and
 * total impression and click counts, and the last updated, last shown and frequency-capping times.
 * canShowCustomPreviewMessage and isValidPeriodAndTime answer for a timestamp that the caller
 * passes in milliseconds.
 */
package com.zenvitec.buzzad.benefit.pop.domain

import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig

interface CustomPreviewMessageRepository {
    fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean
    fun fetchConfig(unitId: String, onUpdatedListener: OnFetchedListener)
    fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig?
    fun getIconUrl(): String
    fun getLandingUrl(): String
    fun getMessage(): String
    fun increaseClickCount()
    fun increaseDailyClickCount()
    fun increaseDailyImpressionCount()
    fun increaseImpressionCount()
    fun increaseTotalClickCount()
    fun increaseTotalImpressionCount()
    fun isValidPeriodAndTime(timestampInMillis: Long, customPreviewMessageConfig: CustomPreviewMessageConfig): Boolean
    fun loadConfig(): CustomPreviewMessageConfig?
    fun loadDailyClickCount(): Long
    fun loadDailyImpressionCount(): Long
    fun loadLastFrequencyCappingUpdatedTime(): Long
    fun loadLastShownTime(): Long
    fun loadLastUpdatedTime(): Long
    fun loadTotalClickCount(): Long
    fun loadTotalImpressionCount(): Long
    fun resetDailyClickCount()
    fun resetDailyFrequencyCappingCount()
    fun resetDailyImpressionCount()
    fun resetFrequencyCappingCount()
    fun resetFrequencyCappingCountIfNeeded()
    fun resetLastFrequencyCappingUpdatedTime()
    fun resetTotalClickCount()
    fun resetTotalImpressionCount()
    fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig?)
    fun saveLastShownTime(lastShownTime: Long)
    fun saveLastUpdatedTime(lastUpdatedTime: Long)
    fun shouldUpdate(): Boolean
    fun updateLastFrequencyCappingUpdatedTime()

    /**
     * Unlike the data source's listener, this one has no failure callback, and onSuccess may
     * receive null.
     */
    interface OnFetchedListener {
        fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?)
    }
}
