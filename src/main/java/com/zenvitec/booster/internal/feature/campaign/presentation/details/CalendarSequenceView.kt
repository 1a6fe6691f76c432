/*
 * Shows a campaign calendar as a horizontal list with one page per month. The list runs from the
 * start month to the end month, or to today's month when there is no end date, with a month title,
 * previous and next buttons, a legend and a description line. renderView is the only public entry
 * point: it sets the title, legend and description, builds the month list and adapter, opens at
 * today's month, then tints the buttons. buildMonthList, getTodayMonthIndex and the scroll
 * listener all count positions in months from the start month. Each time scrolling settles, the
 * listener resets the title and button tints from the first visible page.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription

class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    companion object
    private val binding =
        BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val backgroundColor =
        ContextCompat.getColor(context, R.color.bst_background_default)

    init {
        // Snaps the horizontal month list to one month at a time
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Each entry is a copy of the given calendar with only year and month changed, so the start,
     * end and today values are the same on every page.
     */
    private fun buildMonthList(calendar: Calendar): List<Calendar> {
        val endDate = calendar.endDate ?: calendar.today
        val monthList = mutableListOf<Calendar>()

        // With months numbered 1 to 12, year*12+month is a running month count. December of year Y
        // lands on (Y+1)*12, which the loop maps back below.
        val start = calendar.startDate.year * 12 + calendar.startDate.month
        val end = endDate.year * 12 + endDate.month

        for (i in start..end) {
            // Example: year 1 month 11 through year 2 month 2 gives 23 to 26. The value 24 has
            // remainder 0 and quotient 2, which is read as month 12 of year 1, so the list holds
            // months 11, 12, 1 and 2. If the end month comes before the start month, the range is
            // empty and so is the list.
            val month = i % 12
            val year = i / 12
            monthList.add(
                calendar.copy(
                    year = if (month == 0) year - 1 else year,
                    month = if (month == 0) 12 else month,
                ),
            )
        }

        return monthList
    }

    private fun styleLegend(color: Int) {
        (binding.todayLegendView.background as GradientDrawable).apply {
            // The today legend is an outline with the default background fill, while the
            // attendance legend is filled with the primary colour.
            setStroke(3, color)
            setColor(backgroundColor)
        }

        (binding.attendanceLegendView.background as GradientDrawable).apply {
            setColor(color)
            setStroke(3, color)
        }
    }

    private fun updateNavigationButtons(
        primaryColor: Int,
        calendar: Calendar,
    ) {
        // Set up previous month button
        if (getTodayMonthIndex(calendar) != 0) {
            // The previous button is greyed only when today is the first page, because the list
            // opens at today's month.
            binding.previousMonthButton.setColorFilter(primaryColor)
        } else {
            binding.previousMonthButton.setColorFilter(
                ContextCompat.getColor(context, R.color.bst_text_disabled),
            )
        }

        binding.previousMonthButton.setOnClickListener { view ->
            scrollToPreviousMonth(this, view)
        }

        // Set up next month button
        val itemCount = binding.calendarRecyclerView.adapter?.itemCount
        // With no adapter attached, itemCount is null and the next button keeps the primary
        // colour. renderView attaches the adapter before calling this method.
        if (itemCount != null && getTodayMonthIndex(calendar) == itemCount - 1) {
            binding.nextMonthButton.setColorFilter(
                ContextCompat.getColor(context, R.color.bst_text_disabled),
            )
        } else {
            binding.nextMonthButton.setColorFilter(primaryColor)
        }

        binding.nextMonthButton.setOnClickListener { view ->
            scrollToNextMonth(this, view)
        }
    }

    private fun setupCalendarList(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        val monthList = buildMonthList(calendar)

        // With a single month there is nowhere to page, so both buttons are removed. Nothing in
        // this class makes them visible again.
        if (monthList.size == 1) {
            binding.previousMonthButton.visibility = View.GONE
            binding.nextMonthButton.visibility = View.GONE
        }

        val adapter =
            CalendarSequenceAdapter(
                primaryColor = primaryColor,
                secondPrimaryColor = secondPrimaryColor,
            )
        binding.calendarRecyclerView.adapter = adapter
        adapter.submitList(monthList)
        // The position matches the month list because both count months from the start month.
        binding.calendarRecyclerView.scrollToPosition(getTodayMonthIndex(calendar))
        binding.calendarRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            binding.calendarRecyclerView.layoutManager as LinearLayoutManager
                        // This position is taken as the current month once scrolling stops.
                        val position = layoutManager.findFirstVisibleItemPosition()

                        if (position != RecyclerView.NO_POSITION) {
                            binding.monthTextView.text =
                                context.getString(
                                    R.string.bst_calendar_month_format,
                                    monthList[position].month.toString(),
                                )

                            // These are the same tint rules as updateNavigationButtons, but keyed
                            // to the visible page instead of today's month.
                            if (position == 0) {
                                binding.previousMonthButton.setColorFilter(
                                    ContextCompat.getColor(context, R.color.bst_text_disabled),
                                )
                            } else {
                                binding.previousMonthButton.setColorFilter(primaryColor)
                            }

                            if (position == monthList.size - 1) {
                                binding.nextMonthButton.setColorFilter(
                                    ContextCompat.getColor(context, R.color.bst_text_disabled),
                                )
                            } else {
                                binding.nextMonthButton.setColorFilter(primaryColor)
                            }
                        }
                    }
                }
            },
        )
    }

    private fun bindDescription(
        description: CalendarDescription,
        trailingTextColor: Int,
    ) {
        binding.leadingDescriptionTextView.text = description.leadingText
        binding.trailingDescriptionTextView.text = description.trailingText
        binding.trailingDescriptionTextView.setTextColor(trailingTextColor)
    }

    /**
     * Example: a start of year 1 month 11 and today of year 2 month 2 give 12 + 2 - 11 = 3, the
     * fourth entry of the month list.
     */
    private fun getTodayMonthIndex(calendar: Calendar) =
        (calendar.today.year - calendar.startDate.year) * 12 + calendar.today.month - calendar.startDate.month

    private fun setMonthText(month: Int) {
        binding.monthTextView.text =
            context.getString(R.string.bst_calendar_month_format, month.toString())
    }

    private fun scrollToNextMonth(
        calendarView: CalendarSequenceView,
        button: View,
    ) {
        // Moves one page past the last visible item, and does nothing when that item is already
        // the final one.
        val lastVisibleItemPosition =
            (calendarView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val lastPosition = calendarView.binding.calendarRecyclerView.adapter?.itemCount
        if (lastPosition != null && lastVisibleItemPosition == lastPosition - 1) {
            return
        }
        calendarView.binding.calendarRecyclerView.smoothScrollToPosition(lastVisibleItemPosition + 1)
    }

    private fun scrollToPreviousMonth(
        calendarView: CalendarSequenceView,
        button: View,
    ) {
        val firstVisibleItemPosition =
            (calendarView.binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Does nothing on the first page. Otherwise it scrolls to the item before the first
        // visible one.
        if (firstVisibleItemPosition == 0) {
            return
        }
        calendarView.binding.calendarRecyclerView.smoothScrollToPosition(firstVisibleItemPosition - 1)
    }

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int,
    ) {
        setMonthText(calendar.month)
        styleLegend(primaryColor)
        bindDescription(calendar.calendarDescription, primaryColor)
        // This must run before updateNavigationButtons, which reads the item count of the adapter
        // attached here.
        setupCalendarList(calendar, primaryColor, secondPrimaryColor)
        updateNavigationButtons(primaryColor, calendar)
    }
}
