/*
 * Represents a date as a plain year, one-based month and day, and compares, advances, reads and
 * builds such dates. The before and after checks compare year, then month, then day, so an equal
 * date is neither before nor after. nextDate and getToday work through java.util classes, and of
 * splits dash-separated text.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.library.date.isDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CalendarDate(val year: Int, val month: Int, val day: Int) {

    fun isAfterOf(date: CalendarDate): Boolean {
        return when {
            this.year > date.year -> true
            this.year == date.year && this.month > date.month -> true
            this.year == date.year && this.month == date.month && this.day > date.day -> true
            else -> false
        }
    }

    fun isBeforeOf(date: CalendarDate): Boolean {
        return when {
            this.year < date.year -> true
            this.year == date.year && this.month < date.month -> true
            this.year == date.year && this.month == date.month && this.day < date.day -> true
            else -> false
        }
    }

    /**
     * The lenient calendar carries the date over, so 2024-12-31 becomes 2025-01-01; the month is
     * made zero-based going in and one-based coming out.
     */
    fun nextDate(): CalendarDate {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            add(Calendar.DAY_OF_MONTH, 1)
        }

        return CalendarDate(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        fun getToday(): CalendarDate {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Because this uses GMT, near midnight the result can differ from the device's local
            // date.
            dateFormatter.timeZone = TimeZone.getTimeZone("GMT")
            val dateString = dateFormatter.format(Date())
            val dates = dateString.split("-")
            return CalendarDate(year = dates[0].toInt(), month = dates[1].toInt(), day = dates[2].toInt())
        }

        @Throws(ParseException::class)
        fun of(textString: String): CalendarDate? {
            // Returns null when isDateFormat rejects the text; otherwise the first three
            // dash-separated parts become year, month and day.
            return if (textString.isDateFormat()) {
                val dates = textString.split("-")
                CalendarDate(year = dates[0].toInt(), month = dates[1].toInt(), day = dates[2].toInt())
            } else {
                null
            }
        }
    }
}
