/*
 * Stores the weekday on which the step milestone was reached and compares it with today's weekday
 * to decide whether a notification dot should show. Weekdays come from Calendar.DAY_OF_WEEK, which
 * runs from 1 for Sunday through 7 for Saturday, and -1 stands for nothing stored.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import com.zenvitec.buzzad.benefit.core.io.DataStore
import java.util.Calendar

class PedometerStateUseCase(
    private val dataStore: DataStore,
) {
    fun getDataStore(): DataStore {
        return dataStore
    }

    fun shouldShowNotificationDot(): Boolean {
        val milestoneReachDayOfWeek = getMilestoneReachDayOfWeek()
        // Only the weekday number is compared, not the date; -1 never matches because DAY_OF_WEEK
        // is never negative.
        return milestoneReachDayOfWeek != -1 && milestoneReachDayOfWeek == getDayOfWeek()
    }

    fun getMilestoneReachDayOfWeek(): Int {
        val milestoneReachDayOfWeek = dataStore.get(KEY_PEDOMETER_MILESTONE_REACH_DAY_OF_WEEK, Int::class.java)
        // A missing entry reads as null and becomes -1.
        return milestoneReachDayOfWeek?.toInt() ?: -1
    }

    fun saveMilestoneReachDayOfWeek() {
        dataStore.set(KEY_PEDOMETER_MILESTONE_REACH_DAY_OF_WEEK, getDayOfWeek())
    }

    fun clearMilestoneReachDayOfWeek() {
        dataStore.delete(KEY_PEDOMETER_MILESTONE_REACH_DAY_OF_WEEK)
    }

    fun getDayOfWeek(): Int {
        // Calendar.getInstance uses the device's default time zone and locale.
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    companion object {
        val KEY_PEDOMETER_MILESTONE_REACH_DAY_OF_WEEK =
            "com.zenvitec.buzzad.benefit.pop.pedometer.KEY_PEDOMETER_MILESTONE_REACH_DAY_OF_WEEK"
    }
}
