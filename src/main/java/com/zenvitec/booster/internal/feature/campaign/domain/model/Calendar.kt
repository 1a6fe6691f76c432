/*
 * Models one month of a campaign calendar and builds the grid of days shown for it. When an
 * instance is created, body is built from year and the one-based month. It joins the last days of
 * the previous month, every day of this month and the first days of the next month, so rows start
 * on Sunday and end on Saturday. Each helper takes a zero-based month and builds its own
 * java.util.Calendar, so no state is shared between them.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R
import java.util.Calendar as JavaCalendar

data class Calendar(
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val month: Int,
    val year: Int,
) {
    /**
     * Recomputed for every instance, copies included; since it is declared in the class body,
     * equals, hashCode and toString ignore it.
     */
    val body = buildBody(year, month)

    /**
     * For March 2024 (month 3) this gives February 25 to 29, March 1 to 31 and April 1 to 6, which
     * makes 42 cells or six full weeks.
     */
    private fun buildBody(year: Int, month: Int): List<CalendarDate> =
        getPreviousMonthDate(year, month - MONTH_CORRECTION) +
            getCurrentMonthDate(year, month - MONTH_CORRECTION) +
            getNextMonthDate(year, month - MONTH_CORRECTION)

    private fun getCurrentMonthDate(year: Int, month: Int): List<CalendarDate> {
        val calendarDates = mutableListOf<CalendarDate>()
        // Setting day 1 stops today's day of month from rolling a short month over into the next
        // one.
        val calendar =
            JavaCalendar.getInstance().apply {
                set(JavaCalendar.YEAR, year)
                set(JavaCalendar.MONTH, month)
                set(JavaCalendar.DAY_OF_MONTH, 1)
            }
        val calendarYear = calendar.get(JavaCalendar.YEAR)
        val calendarMonth = calendar.get(JavaCalendar.MONTH)
        val calendarMaxDay = calendar.getActualMaximum(JavaCalendar.DAY_OF_MONTH)
        for (day in 1..calendarMaxDay) {
            calendarDates.add(
                CalendarDate(calendarYear, calendarMonth + MONTH_CORRECTION, day),
            )
        }
        return calendarDates
    }

    private fun getNextMonthDate(year: Int, month: Int): List<CalendarDate> {
        val calendarDates = mutableListOf<CalendarDate>()
        val calendar =
            JavaCalendar.getInstance().apply {
                set(JavaCalendar.YEAR, year)
                set(JavaCalendar.MONTH, month)
                set(JavaCalendar.DAY_OF_MONTH, 1)
            }
        // Zero for Sunday up to six for Saturday, because DAY_OF_WEEK counts SUNDAY as 1.
        val firstDayOfWeek = calendar.get(JavaCalendar.DAY_OF_WEEK) - 1
        val lastDayOfCurrentMonth = calendar.getActualMaximum(JavaCalendar.DATE)
        // Fills the last row up to seven: March 2024 starts on day 5 and has 31 days, so (7 - 36 %
        // 7) % 7 = 6; the outer modulo gives 0 when the row is already full.
        val numberOfNextMonthDays = (7 - ((firstDayOfWeek + lastDayOfCurrentMonth) % 7)) % 7
        calendar.add(JavaCalendar.MONTH, 1)
        val calendarMonth = calendar.get(JavaCalendar.MONTH)
        val calendarYear = calendar.get(JavaCalendar.YEAR)
        for (day in 1..numberOfNextMonthDays) {
            calendarDates.add(CalendarDate(calendarYear, calendarMonth + MONTH_CORRECTION, day))
        }
        return calendarDates
    }

    private fun getPreviousMonthDate(year: Int, month: Int): List<CalendarDate> {
        val calendarDates = mutableListOf<CalendarDate>()
        val calendar =
            JavaCalendar.getInstance().apply {
                set(JavaCalendar.YEAR, year)
                set(JavaCalendar.MONTH, month)
                set(JavaCalendar.DAY_OF_MONTH, 1)
            }
        val firstDayOfWeek = calendar.get(JavaCalendar.DAY_OF_WEEK) - 1
        calendar.add(JavaCalendar.MONTH, -1)
        val calendarYear = calendar.get(JavaCalendar.YEAR)
        val calendarMonth = calendar.get(JavaCalendar.MONTH)
        val calendarActualMaxDay = calendar.getActualMaximum(JavaCalendar.DATE)
        // Takes the last firstDayOfWeek days of the previous month; the range is empty when the
        // month starts on Sunday.
        for (day in (calendarActualMaxDay - firstDayOfWeek + 1)..calendarActualMaxDay) {
            calendarDates.add(
                CalendarDate(
                    calendarYear,
                    calendarMonth + MONTH_CORRECTION,
                    day,
                ),
            )
        }
        return calendarDates
    }

    /**
     * The column layout of body counts Sunday as column zero.
     */
    fun getDayOfWeek(resources: Resources): List<String> =
        resources.getStringArray(R.array.bst_calendar_day_of_week).asList()

    companion object {
        // java.util.Calendar months are zero-based, CalendarDate months are one-based
        const val MONTH_CORRECTION = 1
    }
}
