/*
 * Draws a month calendar into a grid. It clears the grid, adds a row of weekday headers, then adds
 * a cell for each date in the calendar body and pads the grid out to 42 cells, recording each date
 * cell in cellsByDate. The later marking steps find cells only through that map, so dates that got
 * no cell are skipped without error. Today, highlighted dates, special rewards and participated
 * dates are then decorated in a fixed order, and a later step can restyle a cell an earlier step
 * already styled. Every cell is a square sized from the device screen width.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate

internal class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val binding: BstCalendarViewBinding = BstCalendarViewBinding.inflate(inflater, this, true)
    /**
     * Filled by addDateCells and read by every marker step; lookups use ?. so a date with no cell
     * is simply ignored.
     */
    private val cellsByDate: MutableMap<CalendarDate, CalendarCell> = mutableMapOf()
    /**
     * Read once at construction, so the cell size stays fixed for the life of this view.
     */
    private val cellSizePx: Int = cellSize

    private fun setGridRowCount() {
        // Seven rows: the weekday header row plus six rows of date cells, matching the 42 date
        // cells addDateCells creates.
        binding.gridLayout.rowCount = 7
    }

    private val cellSize: Int
        get() {
            // Uses the whole device screen width, not this view's own width: on a 1080 px wide
            // screen each cell is 1080 / 11 = 98 px, by integer division.
            return Resources.getSystem().displayMetrics.widthPixels / 11
        }

    private fun renderCalendar(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        // Clearing first stops a repeat render from appending a second calendar after the first.
        binding.gridLayout.removeAllViews()

        addWeekHeaders(calendar.getDayOfWeek(resources))
        // Must run before all the marker steps, because they reach cells only through cellsByDate,
        // which this call fills.
        addDateCells(calendar.body, calendar.startDate, calendar.endDate)
        addTodayMarker(calendar.today, primaryColor)
        // Runs after addTodayMarker, so when today is also a second highlighted date its stroke
        // and label are redrawn in secondPrimaryColor.
        highlightSecondaryDates(
            calendar.secondHighlightedDate,
            calendar.today,
            primaryColor,
            secondPrimaryColor,
            calendar.highlightIconUrl,
            calendar.endDate
        )
        addSpecialRewardMarkers(calendar.specialRewardDates, primaryColor, calendar.today, calendar.endDate)

        // Runs last, so backgrounds are applied over the earlier strokes, icons and labels; a date
        // in both highlight lists gets secondPrimaryColor, and other first-list dates get
        // primaryColor.
        highlightParticipatedDates(
            calendar.firstHighlightedDate,
            calendar.secondHighlightedDate,
            primaryColor,
            secondPrimaryColor
        )
    }

    private fun addTodayMarker(today: CalendarDate, color: Int) {
        val todayText = resources.getString(R.string.bst_calendar_today_text)
        cellsByDate[today]?.addBottomText(todayText, color)
        cellsByDate[today]?.highlightStroke(color)
    }

    private fun addWeekHeaders(headers: List<String>) {
        headers.forEach { day ->
            CalendarCell(context).apply {
                bindText(day)
                setSize(cellSizePx)
                bindCalendarHeader()
            }.also {
                binding.gridLayout.addView(it)
            }
        }
    }

    private fun addSpecialRewardMarkers(specialRewardDates: List<SpecialRewardDate>?, color: Int, today: CalendarDate, endDate: CalendarDate?) {
        specialRewardDates?.let {
            if (it.isNotEmpty()) {
                it.forEach { specialReward ->
                    if (endDate == null || !specialReward.date.isAfterOf(endDate)) {
                        cellsByDate[specialReward.date]?.addIcon(specialReward.iconUrl)

                        // Reward labels use the supportive text colour, except on today, where the
                        // primary colour matches the today marker.
                        if (specialReward.date != today) {
                            cellsByDate[specialReward.date]?.addBottomText(
                                specialReward.label,
                                ContextCompat.getColor(context, R.color.bst_text_supportive)
                            )
                        } else {
                            cellsByDate[specialReward.date]?.addBottomText(specialReward.label, color)
                        }
                    }
                }
            }
        }
    }

    private fun highlightSecondaryDates(
        highlightDates: List<CalendarDate>,
        today: CalendarDate,
        primaryColor: Int,
        secondPrimaryColor: Int,
        highlightIconUrl: String?,
        endDate: CalendarDate?
    ) {
        highlightDates.forEach { date ->
            if (endDate == null || !date.isAfterOf(endDate)) {
                cellsByDate[date]?.addIcon(highlightIconUrl)

                if (date != today) {
                    // Alpha 50 out of 255, so the stroke is drawn at about 20% opacity.
                    val halfTransparentBackgroundColor = ColorUtils.setAlphaComponent(primaryColor, 50)
                    cellsByDate[date]?.highlightStroke(halfTransparentBackgroundColor)
                } else {
                    val todayText = resources.getString(R.string.bst_calendar_today_text)
                    cellsByDate[today]?.highlightStroke(secondPrimaryColor)
                    cellsByDate[today]?.addBottomText(todayText, secondPrimaryColor)
                }
            }
        }
    }

    /**
     * Each cell is bound with the start and end dates so it can style itself against the campaign
     * range. body must not be empty, because body.last() throws on an empty list.
     */
    private fun addDateCells(body: List<CalendarDate>, startDate: CalendarDate, endDate: CalendarDate?) {
        body.forEach { date ->
            CalendarCell(context).apply {
                bindCalendarDate(date, startDate, endDate)
                setSize(cellSizePx)
            }.also { calendarCell ->
                binding.gridLayout.addView(calendarCell)
                cellsByDate[date] = calendarCell
            }
        }

        // Fill the rest of the 6x7 grid with the dates that follow the last one
        val nextDate: CalendarDate = body.last().nextDate()
        // A 30-date body gives 42 - 30 = 12 trailing cells; with 42 or more dates, repeat runs
        // zero times and nothing is padded.
        val startIndex: Int = 42 - body.size
        repeat(startIndex) { index ->
            val date = nextDate.copy(day = nextDate.day + index)
            CalendarCell(context).apply {
                bindCalendarDate(date, startDate, endDate)
                setSize(cellSizePx)
            }.also { calendarCell ->
                binding.gridLayout.addView(calendarCell)
                cellsByDate[date] = calendarCell
            }
        }

        setGridRowCount()
    }

    private fun highlightParticipatedDates(
        participatedInDate: List<CalendarDate>,
        specialRewardDates: List<CalendarDate>,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        participatedInDate.forEach { date ->
            if (specialRewardDates.contains(date)) {
                cellsByDate[date]?.highlightBackground(secondPrimaryColor)
            } else {
                cellsByDate[date]?.highlightBackground(primaryColor)
            }
        }
    }

    fun renderView(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        renderCalendar(calendar, primaryColor, secondPrimaryColor)
    }
}
