/*
 * Pairs a DailyReward with the calendar day it was stored, so a cached copy counts as current only
 * on that same local day, and converts the pair to and from JSON with Gson. The stored date
 * defaults to today in the device's default time zone.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone

/**
 * 일일 보상 정보를 캐싱하기 위해 유효 날짜 정보를 포함하는 데이터 클래스입니다.
 */
data class CachedDailyReward(
    val dailyReward: DailyReward,
    val date: Date = CachedDailyReward.currentDate,
) {
    /**
     * Recomputes today on each call, so a reward stored at 23:59 is invalid a minute later, and a
     * change of default time zone also invalidates it because isSameDay compares zone ids.
     */
    fun isValid(): Boolean {
        return currentDate.isSameDay(this.date)
    }

    fun toJsonString(): String {
        return Gson().toJson(this)
    }

    /**
     * 날짜 비교를 위한 내부 데이터 클래스입니다.
     */
    data class Date(
        val day: Int,
        val month: Int,
        val year: Int,
        val timeZone: String = TimeZone.getDefault().id,
    ) {
        fun isSameDay(other: Date): Boolean {
            return this.timeZone == other.timeZone &&
                this.day == other.day &&
                this.month == other.month &&
                this.year == other.year
        }

        companion object {
            fun from(
                timestamp: Long,
                timeZone: TimeZone,
            ): Date {
                val calendar = Calendar.getInstance(timeZone)
                calendar.timeInMillis = timestamp
                // month is the zero-based Calendar.MONTH, for example 0 for January; it is only
                // compared for equality, so it is not shifted.
                return Date(
                    day = calendar.get(Calendar.DAY_OF_MONTH),
                    month = calendar.get(Calendar.MONTH),
                    year = calendar.get(Calendar.YEAR),
                    timeZone = timeZone.id,
                )
            }
        }
    }

    companion object {
        /**
         * Any exception during parsing returns null, so callers see a corrupt cache the same as no
         * cache.
         */
        fun fromJsonString(jsonString: String): CachedDailyReward? {
            return try {
                Gson().fromJson(jsonString, CachedDailyReward::class.java)
            } catch (e: Exception) {
                null
            }
        }

        val currentDate: Date
            get() = Date.from(System.currentTimeMillis(), TimeZone.getDefault())
    }
}
