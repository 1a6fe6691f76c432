/*
 * Decides whether a custom preview message may be shown and keeps the counters that cap it. The
 * config is read only from the local data source. fetchConfig pulls a config from the remote
 * source, hands it to the caller's listener and stamps the fetch time, while saveConfig stores a
 * config and resets the counters when its id changes. Daily and total impression and click counts
 * live in the state data source, and each increment also stamps a capping time that
 * resetFrequencyCappingCountIfNeeded compares with today to clear the daily counts.
 * canShowCustomPreviewMessage combines the remote switch, the date period, the daily time window
 * and the four caps.
 */
package com.zenvitec.buzzad.benefit.pop.data.repository

import com.zenvitec.buzzad.benefit.pop.PopRemoteConfig
import com.zenvitec.buzzad.benefit.pop.data.CustomPreviewMessageConfigDataSource
import com.zenvitec.buzzad.benefit.pop.data.CustomPreviewMessageStateDataSource
import com.zenvitec.buzzad.benefit.pop.di.LocalDataSource
import com.zenvitec.buzzad.benefit.pop.di.RemoteDataSource
import com.zenvitec.buzzad.benefit.pop.domain.CustomPreviewMessageRepository
import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CustomPreviewMessageRepositoryImpl(
    @RemoteDataSource private val customPreviewMessageConfigRemoteDataSource: CustomPreviewMessageConfigDataSource,
    private val customPreviewMessageStateDataSource: CustomPreviewMessageStateDataSource,
    @LocalDataSource private val customPreviewMessageConfigLocalDataSource: CustomPreviewMessageConfigDataSource,
    private val popRemoteConfig: PopRemoteConfig
) : CustomPreviewMessageRepository {
    private val logTag = "CPMRepository"

    /**
     * Six hours is 21,600,000 milliseconds; shouldUpdate reads it through updateThreshold.
     */
    private val updateThresholdMillis: Long = 6 * 60 * 60 * 1000L // 6 hours

    /**
     * Returns true only when the remote switch is on, a local config exists, the timestamp lies
     * inside both the date period and the daily time window, and every count is below its cap;
     * with no stored config it returns false.
     */
    override fun canShowCustomPreviewMessage(timestampInMillis: Long): Boolean {
        if (!popRemoteConfig.customPreviewMessageEnabled) return false

        val customPreviewMessageConfig = loadConfig()
        var result = false

        customPreviewMessageConfig?.let {
            val isValidPeriodAndTime = isValidPeriodAndTime(timestampInMillis, it)

            // Because && short-circuits, the frequency caps are not checked when the period or
            // time check fails.
            result = isValidPeriodAndTime && isValidFrequencyCapping()

            // The log line reads every counter again beside its cap and has no effect on the
            // result.
            BuzzLog.d(
                logTag,
                "dipu = ${loadDailyImpressionCount()}/${it.dipu}, " +
                        "tipu = ${loadTotalImpressionCount()}/${it.tipu}, " +
                        "dcpu = ${loadDailyClickCount()}/${it.dcpu}, " +
                        "tcpu = ${loadTotalClickCount()}/${it.tcpu}"
            )
        }

        BuzzLog.d(logTag, "canShowCustomPreviewMessage = $result")

        return result
    }

    override fun fetchConfig(
        unitId: String,
        onFetchedListener: CustomPreviewMessageRepository.OnFetchedListener
    ) {
        // The fetched config is not stored here; the caller's listener receives it, and the fetch
        // time is saved only after the listener returns.
        customPreviewMessageConfigRemoteDataSource.fetchConfig(
            unitId,
            object :
                CustomPreviewMessageConfigDataSource.OnFetchedListener {
                override fun onSuccess(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
                    BuzzLog.d(logTag, "Fetch previewConfig success " + customPreviewMessageConfig)
                    onFetchedListener.onSuccess(customPreviewMessageConfig)
                    customPreviewMessageStateDataSource.saveLastUpdatedTime(currentTime)
                }

                // On failure the caller's listener is not called and the last updated time stays
                // as it was, so shouldUpdate answers as it did before the fetch.
                override fun onFail() {
                    BuzzLog.d(logTag, "Fetch previewConfig failure")
                }
            })
    }

    val currentTime: Long
        get() = System.currentTimeMillis()

    override fun getCustomPreviewMessageConfig(): CustomPreviewMessageConfig? {
        return loadConfig()
    }

    /**
     * Returns an empty string when no config is stored; getLandingUrl and getMessage behave the
     * same way.
     */
    override fun getIconUrl(): String {
        return loadConfig()?.iconUrl ?: ""
    }

    override fun getLandingUrl(): String {
        return loadConfig()?.landingUrl ?: ""
    }

    override fun getMessage(): String {
        return loadConfig()?.message ?: ""
    }

    val updateThreshold: Long
        get() = updateThresholdMillis

    /**
     * Bumps both click counters, then stamps the capping time, which arms the daily rollover in
     * resetFrequencyCappingCountIfNeeded.
     */
    override fun increaseClickCount() {
        BuzzLog.d(logTag, "increaseClickCount")
        increaseDailyClickCount()
        increaseTotalClickCount()
        updateLastFrequencyCappingUpdatedTime()
    }

    /**
     * Loads the stored count, adds one and saves it back through the state data source.
     */
    override fun increaseDailyClickCount() {
        customPreviewMessageStateDataSource.saveDailyClickCount(loadDailyClickCount() + 1)
    }

    override fun increaseDailyImpressionCount() {
        customPreviewMessageStateDataSource.saveDailyImpressionCount(loadDailyImpressionCount() + 1)
    }

    override fun increaseImpressionCount() {
        BuzzLog.d(logTag, "increaseImpressionCount")
        increaseDailyImpressionCount()
        increaseTotalImpressionCount()
        updateLastFrequencyCappingUpdatedTime()
    }

    override fun increaseTotalClickCount() {
        customPreviewMessageStateDataSource.saveTotalClickCount(loadTotalClickCount() + 1)
    }

    override fun increaseTotalImpressionCount() {
        customPreviewMessageStateDataSource.saveTotalImpressionCount(loadTotalImpressionCount() + 1)
    }

    fun isClickExceed(): Boolean {
        return isDailyClickExceeded() || isTotalClickExceeded()
    }

    /**
     * A cap counts as reached when it is less than or equal to the count, so a cap of 3 blocks
     * once 3 clicks are stored, and a missing config or a cap of 0 always reports exceeded; the
     * other three checks use the same rule.
     */
    fun isDailyClickExceeded(): Boolean {
        val config = loadConfig()
        return ((config?.dcpu ?: 0L) <= loadDailyClickCount())
    }

    fun isDailyImpressionExceeded(): Boolean {
        val config = loadConfig()
        return ((config?.dipu ?: 0L) <= loadDailyImpressionCount())
    }

    fun isImpressionExceeded(): Boolean {
        return isDailyImpressionExceeded() || isTotalImpressionExceeded()
    }

    fun isTotalClickExceeded(): Boolean {
        val config = loadConfig()
        return ((config?.tcpu ?: 0L) <= loadTotalClickCount())
    }

    fun isTotalImpressionExceeded(): Boolean {
        val config = loadConfig()
        return ((config?.tipu ?: 0L) <= loadTotalImpressionCount())
    }

    /**
     * True only when each of the four counts is still below its cap.
     */
    fun isValidFrequencyCapping(): Boolean {
        return !isImpressionExceeded() && !isClickExceed()
    }

    fun isValidPeriod(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        var returnValue = false
        try {
            // Start and end are parsed as UTC instants in this pattern; a string that does not
            // match throws and leaves the result false.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val startDate = dateFormat.parse(customPreviewMessageConfig.startDate)
            val endDate = dateFormat.parse(customPreviewMessageConfig.endDate)

            if (startDate != null && endDate != null) {
                // The start is widened to 00:00:00 of its day in the default time zone, which is
                // the zone Calendar.getInstance uses.
                val startAt = Calendar.getInstance().apply {
                    time = startDate
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                val endAt = Calendar.getInstance().apply {
                    time = endDate
                    // Stepping back one second first means an end lying exactly on local midnight
                    // closes at 23:59:59 of the previous day; any other end closes at 23:59:59 of
                    // its own day.
                    add(Calendar.SECOND, -1)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }
                val currentTime = Calendar.getInstance().apply {
                    setTimeInMillis(timestampInMillis)
                }

                // Both comparisons are strict, so a timestamp exactly at startAt or endAt counts
                // as outside.
                returnValue = currentTime.after(startAt) && currentTime.before(endAt)

                BuzzLog.d(logTag, "isValidPeriod = $returnValue")
            }
        } catch (e: Exception) {
        }
        // Any exception, including a parse failure, leaves the result false.
        return returnValue
    }

    override fun isValidPeriodAndTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        return isValidPeriod(timestampInMillis, customPreviewMessageConfig) &&
                isValidTime(timestampInMillis, customPreviewMessageConfig)
    }

    fun isValidTime(
        timestampInMillis: Long,
        customPreviewMessageConfig: CustomPreviewMessageConfig
    ): Boolean {
        var returnValue = false
        try {
            // Times are parsed as UTC, while their hour and minute below are read from
            // default-zone calendars, the same zone used for the current timestamp.
            val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            val startTime = dateFormat.parse(customPreviewMessageConfig.startTime)
            val endTime = dateFormat.parse(customPreviewMessageConfig.endTime)

            if (startTime != null && endTime != null) {
                val startAt = Calendar.getInstance()
                    .apply {
                        time = startTime
                    }
                val endAt = Calendar.getInstance()
                    .apply {
                        time = endTime
                    }
                val currentTime = Calendar.getInstance().apply {
                    setTimeInMillis(timestampInMillis)
                }
                // Each time becomes minutes since midnight, so 09:30 gives 570; a same-day window
                // includes both ends, while for 22:00 to 02:00 (1320 to 120) the result is true
                // only below 120 or above 1320, so both ends count as outside.
                val startTimeValue =
                    startAt[Calendar.HOUR_OF_DAY] * 60 + startAt[Calendar.MINUTE]
                val endTimeValue =
                    endAt[Calendar.HOUR_OF_DAY] * 60 + endAt[Calendar.MINUTE]
                val currentTimeValue =
                    currentTime[Calendar.HOUR_OF_DAY] * 60 + currentTime[Calendar.MINUTE]

                // A window whose start is after its end spans midnight
                returnValue =
                    if (startTimeValue <= endTimeValue) startTimeValue <= currentTimeValue && endTimeValue >= currentTimeValue else !(endTimeValue <= currentTimeValue && startTimeValue >= currentTimeValue)
                BuzzLog.d(logTag, "isValidTime = $returnValue")
            }
        } catch (e: Exception) {
        }
        return returnValue
    }

    /**
     * Every config read in this class comes through here, so each check reloads from the local
     * data source.
     */
    override fun loadConfig(): CustomPreviewMessageConfig? {
        return customPreviewMessageConfigLocalDataSource.loadConfig()
    }

    override fun loadDailyClickCount(): Long {
        return customPreviewMessageStateDataSource.loadDailyClickCount()
    }

    override fun loadDailyImpressionCount(): Long {
        return customPreviewMessageStateDataSource.loadDailyImpressionCount()
    }

    override fun loadLastFrequencyCappingUpdatedTime(): Long {
        return customPreviewMessageStateDataSource.loadLastFrequencyCappingUpdatedTime()
    }

    override fun loadLastShownTime(): Long {
        return customPreviewMessageStateDataSource.loadLastShownTime()
    }

    override fun loadLastUpdatedTime(): Long {
        return customPreviewMessageStateDataSource.loadLastUpdatedTime()
    }

    override fun loadTotalClickCount(): Long {
        return customPreviewMessageStateDataSource.loadTotalClickCount()
    }

    override fun loadTotalImpressionCount(): Long {
        return customPreviewMessageStateDataSource.loadTotalImpressionCount()
    }

    override fun resetDailyClickCount() {
        customPreviewMessageStateDataSource.saveDailyClickCount(0)
    }

    /**
     * Clears the daily counts and sets the capping time to 0, so the rollover check returns early
     * until the next impression or click stamps it again; totals are kept.
     */
    override fun resetDailyFrequencyCappingCount() {
        BuzzLog.d(logTag, "resetDailyFrequencyCappingCount")
        resetDailyImpressionCount()
        resetDailyClickCount()
        resetLastFrequencyCappingUpdatedTime()
    }

    override fun resetDailyImpressionCount() {
        customPreviewMessageStateDataSource.saveDailyImpressionCount(0)
    }

    /**
     * Clears all four counters and the capping time; saveConfig calls it when the config is
     * removed or its id changes.
     */
    override fun resetFrequencyCappingCount() {
        BuzzLog.d(logTag, "resetFrequencyCappingCount")
        resetDailyImpressionCount()
        resetTotalImpressionCount()
        resetDailyClickCount()
        resetTotalClickCount()
        resetLastFrequencyCappingUpdatedTime()
    }

    override fun resetFrequencyCappingCountIfNeeded() {
        val lastFrequencyCappingUpdatedTime = loadLastFrequencyCappingUpdatedTime()
        // Zero means nothing has been counted since the last reset, so there is nothing to roll
        // over.
        if (lastFrequencyCappingUpdatedTime == 0L) {
            return
        }

        val lastFrequencyCappingUpdatedCal =
            Calendar.getInstance().apply { timeInMillis = lastFrequencyCappingUpdatedTime }
        val currentCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }

        // Compares day and year in the default time zone, so a stamp from late yesterday clears
        // the daily counts even minutes later, while one from earlier today leaves them.
        if (lastFrequencyCappingUpdatedCal[Calendar.DAY_OF_YEAR] != currentCal[Calendar.DAY_OF_YEAR] ||
            lastFrequencyCappingUpdatedCal[Calendar.YEAR] != currentCal[Calendar.YEAR]
        ) {
            resetDailyFrequencyCappingCount()
        }
    }

    override fun resetLastFrequencyCappingUpdatedTime() {
        customPreviewMessageStateDataSource.saveLastFrequencyCappingUpdatedTime(0)
    }

    override fun resetTotalClickCount() {
        customPreviewMessageStateDataSource.saveTotalClickCount(0)
    }

    override fun resetTotalImpressionCount() {
        customPreviewMessageStateDataSource.saveTotalImpressionCount(0)
    }

    override fun saveConfig(customPreviewMessageConfig: CustomPreviewMessageConfig?) {
        // A null config deletes the stored one and resets every counter.
        if (customPreviewMessageConfig == null) {
            customPreviewMessageConfigLocalDataSource.deleteConfig()
            resetFrequencyCappingCount()
        } else {
            // The old id is read before the new config overwrites it; counters are reset when
            // there was no old id or it differs, and kept when the same id is saved again.
            val existingId = loadConfig()?.id
            customPreviewMessageConfigLocalDataSource.saveConfig(customPreviewMessageConfig)

            if (existingId == null || existingId != customPreviewMessageConfig.id) {
                resetFrequencyCappingCount()
            }
        }
    }

    override fun saveLastShownTime(lastShownTime: Long) {
        customPreviewMessageStateDataSource.saveLastShownTime(lastShownTime)
    }

    override fun saveLastUpdatedTime(lastUpdatedTime: Long) {
        customPreviewMessageStateDataSource.saveLastUpdatedTime(lastUpdatedTime)
    }

    override fun shouldUpdate(): Boolean {
        if (!popRemoteConfig.customPreviewMessageEnabled) return false

        val lastUpdatedTime = customPreviewMessageStateDataSource.loadLastUpdatedTime()
        // With the switch on, -1 forces an update, 0 and other negatives never do, and a positive
        // time asks once six hours have passed: a fetch seven hours ago gives 25,200,000 >
        // 21,600,000, so true.
        return lastUpdatedTime == -1L || (lastUpdatedTime > 0L && (currentTime - lastUpdatedTime) > updateThreshold)
    }

    /**
     * Uses the wall clock at each impression or click; resetFrequencyCappingCountIfNeeded compares
     * its day with today's.
     */
    override fun updateLastFrequencyCappingUpdatedTime() {
        customPreviewMessageStateDataSource.saveLastFrequencyCappingUpdatedTime(System.currentTimeMillis())
    }
}
