/*
 * RecyclerView list adapter whose items are month calendars. Each holder wraps a CalendarView,
 * binding renders the month in the two colors fixed at construction, and DIFF lets a submitted
 * list update only the months that changed.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

/**
 * One page per month of CalendarSequenceView: each item is a month's Calendar, drawn by a
 * CalendarView in the given colors.
 */
internal class CalendarSequenceAdapter(
    private val primaryColor: Int,
    private val secondPrimaryColor: Int,
) : ListAdapter<Calendar, CalendarSequenceAdapter.MonthViewHolder>(DIFF) {

    class MonthViewHolder(val calendarView: CalendarView) : RecyclerView.ViewHolder(calendarView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = CalendarView(parent.context)
        /**
         * Full width and content height, so each month spans the list and takes the height its
         * view needs.
         */
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.calendarView.renderView(getItem(position), primaryColor, secondPrimaryColor)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Calendar>() {
            // Year and month identify an item, so a month whose data changed is rebound in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar) =
                oldItem.year == newItem.year && oldItem.month == newItem.month

            override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar) = oldItem == newItem
        }
    }
}
