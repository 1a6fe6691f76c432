/*
 * Turns a campaign's minimum-watch rule into the number of seconds a video must play, given the
 * video's length in milliseconds.
 */
package com.zenvitec.buzzvideo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MinimumTime(val type: Type, val value: Int): Parcelable {
    enum class Type {
        PlayEnd, PlayStart, Percentage,
        Time, Unknown
    }

    /**
     * Calculate determine required play time in seconds
     *
     * @param duration millisecond unit
     * @return determine required play time in seconds
     */
    fun makeMinimumTimeInSecond(duration: Long): Long {
        if (duration <= 0) return -1
        val durationInSecond: Long = clampToNonNegative(duration) / 1000
        // Example with a 30000 ms video: Percentage 50 gives 30 * 50 / 100 = 15, Time 45 is capped
        // to 30, and PlayStart gives 1.
        val minimumTimeInSecond: Long = when (type) {
            Type.PlayEnd, Type.Unknown -> durationInSecond
            Type.PlayStart -> 1
            Type.Percentage -> durationInSecond * value / 100
            Type.Time -> value.toLong()
        }
        val minTime = if (minimumTimeInSecond > durationInSecond) durationInSecond else minimumTimeInSecond
        // A zero result, such as PlayEnd on a 500 ms video, is raised to 1; only a non-positive
        // duration returns -1.
        return if (minTime <= 0) 1 else minTime
    }

    private fun clampToNonNegative(duration: Long): Long {
        return if (duration < 0) 0 else duration
    }
}
