/*
 * Decides whether the profile banner may show. It needs an ad interaction in this instance, a
 * profile birth year of 0, and a calendar day change since the banner was last closed. The close
 * time is stored as a decimal string in a cache file, so it survives new instances. The
 * interaction flag lives only in memory.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.utils.FileUtils
import java.util.Calendar
import java.util.Date

internal class BenefitHubProfileBannerUseCase {
    private var userInteractedWithAd: Boolean = false

    private fun getAppContext(): Context = BuzzAdBenefitBase.getInstance().core.applicationContext

    fun canShowProfileBanner(userProfile: UserProfile): Boolean {
        // An unset or unreadable close time reads as 0, which lies on a different day from now, so
        // it counts as a passed day.
        return userInteractedWithAd && userProfile.birthYear == 0 && isDayPassed(getClosedTimestamp(), System.currentTimeMillis())
    }

    /**
     * A stored time at or after now also counts as passed. Otherwise it compares the local
     * calendar days. A close at 10:00 checked at 23:00 the same day gives false, and a check at
     * 00:05 the next day gives true.
     */
    private fun isDayPassed(closedTimestamp: Long, currentTimestamp: Long): Boolean {
        return closedTimestamp >= currentTimestamp || !isSameDay(closedTimestamp.toCalendar(), currentTimestamp.toCalendar())
    }

    private fun Long.toCalendar(): Calendar {
        return Calendar.getInstance().apply {
            time = Date(this@toCalendar)
        }
    }

    /**
     * Both fields must match, because DAY_OF_YEAR alone would treat the same day in different
     * years as equal.
     */
    private fun isSameDay(closedDay: Calendar, currentDay: Calendar): Boolean {
        val isSameYear = closedDay.get(Calendar.YEAR) == currentDay.get(Calendar.YEAR)
        val isSameDayOfYear = closedDay.get(Calendar.DAY_OF_YEAR) == currentDay.get(Calendar.DAY_OF_YEAR)

        return isSameYear && isSameDayOfYear
    }

    /**
     * Returns 0 if the value is unset or cannot be read.
     */
    private fun getClosedTimestamp(): Long = try {
        FileUtils.readCache(
            getAppContext(),
            PROFILE_BANNER_CLOSED_TIMESTAMP_FILE_NAME
        ).toLong()
    } catch (e: Exception) {
        0
    }

    /**
     * @param closedTimestamp Unix epoch time in milliseconds.
     */
    fun setProfileBannerClosedTimestamp(closedTimestamp: Long) {
        // Stored as plain digits so that getClosedTimestamp can read it back with toLong.
        FileUtils.writeCache(
            getAppContext(),
            PROFILE_BANNER_CLOSED_TIMESTAMP_FILE_NAME,
            closedTimestamp.toString()
        )
    }

    fun setUserInteractedWithAd() {
        userInteractedWithAd = true
    }

    companion object {
        private const val PROFILE_BANNER_CLOSED_TIMESTAMP_FILE_NAME =
            "com.zenvitec.buzzad.benefit.feed.benefithub.profile.profile_banner_closed_timestamp.txt"
    }
}
