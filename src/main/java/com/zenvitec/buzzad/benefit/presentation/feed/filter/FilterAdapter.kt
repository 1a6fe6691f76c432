/*
 * Places one shared FeedFilterLayout as the single row of an outer RecyclerView, so a filter bar
 * can sit inside a scrolling list. The theme's color selectors are resolved once, when the adapter
 * is constructed. Filter lists, listeners and the UI flag are passed straight to the layout. The
 * row exists only while the layout holds at least one filter, and the outer list is refreshed each
 * time a new filter list is committed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R

class FilterAdapter(
    private val context: Context,
    private val buzzAdFeedTheme: BuzzAdFeedTheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once and reused by every holder this adapter creates.
     */
    private val layout: FeedFilterLayout = FeedFilterLayout(context).apply {
        setFilterColorStateList(
            resolveColorStateList(
                buzzAdFeedTheme.filterTextColorSelector,
                buzzAdFeedTheme.colorPrimary,
                R.color.bz_text_overlay,
            ),
        )
        setBackgroundColorStateList(
            resolveColorStateList(
                buzzAdFeedTheme.filterBackgroundColorSelector,
                buzzAdFeedTheme.colorPrimaryLightest,
                buzzAdFeedTheme.colorPrimary,
            ),
        )
    }

    /**
     * Tries the theme's selector resource first. On any exception, it builds a two-state list that
     * uses selectedColor when the view is selected and defaultColor otherwise. For the filter
     * text, that means bz_text_overlay when selected and colorPrimary when not.
     */
    private fun resolveColorStateList(resId: Int, defaultColor: Int, selectedColor: Int): ColorStateList {
        return try {
            // A null result becomes a NullPointerException here, so it also leads to the fallback
            // list.
            ContextCompat.getColorStateList(context, resId)!!
        } catch (e: Exception) {
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected),
                ),
                intArrayOf(
                    ContextCompat.getColor(context, selectedColor),
                    ContextCompat.getColor(context, defaultColor),
                ),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view can have only one parent, so the shared layout is detached from any earlier
        // parent before it is handed to a new holder.
        val parentViewGroup = layout.parent
        if (parentViewGroup != null) {
            (parentViewGroup as ViewGroup).removeView(layout)
        }
        return object : RecyclerView.ViewHolder(layout) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /* Do nothing because it's already bound to the layout */
    }

    /**
     * One row holds the shared layout, so an empty filter list yields no rows and any other list one.
     */
    override fun getItemCount(): Int {
        return if (layout.getItemCount() > 0) 1 else 0
    }

    fun setFilters(filters: List<FeedFilter>) {
        // The row count follows the layout's list once its diff is applied, so the outer list is
        // told then.
        layout.setFilters(filters) { notifyDataSetChanged() }
    }

    fun setOnFilterChangedListener(onFilterChangedListener: OnFilterChangedListener) {
        layout.setOnFilterChangedListener(onFilterChangedListener)
    }

    fun setNewUiEnabled(newUiEnabled: Boolean) {
        // The color lists set above are used only by the old UI; with the new UI the row layout
        // supplies its own colors.
        layout.setNewUiEnabled(newUiEnabled)
    }
}
