/*
 * Shows a horizontal, scrollable row of text filters, with one filter selected at a time, and
 * tells a listener when the active filter changes. The frame holds a RecyclerView with a
 * horizontal LinearLayoutManager and an inner ListAdapter. setFilters diffs a new list in, a click
 * moves the adapter's selected position, and the change goes out through OnFilterChangedListener.
 * The useNewUi flag is read by the padding, the edge spacing and the row layout choice. It takes
 * effect through setNewUiEnabled, which reapplies the padding and resets the adapter. Text and
 * background color lists are read only when row views are created.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.R

class FeedFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read whenever padding, edge spacing or row views are computed, so a change needs
     * setNewUiEnabled to reach rows that already exist.
     */
    private var useNewUi = false
    private var onFilterChangedListener: OnFilterChangedListener? = null
    /**
     * Applied only in onCreateViewHolder and only for the old UI, so setting these after rows
     * exist does not recolor them.
     */
    private var filterColorStateList: ColorStateList? = null
    private var backgroundColorStateList: ColorStateList? = null
    private val recyclerView: RecyclerView
    private val listAdapter: FilterListAdapter
    private val layoutManager: LinearLayoutManager

    init {
        // Built with the same attrs and defStyleAttr as this layout.
        recyclerView = RecyclerView(context, attrs, defStyleAttr).apply {
            applyVerticalPadding(this)
            isHorizontalFadingEdgeEnabled = true
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Adds space before the first row and after the last, so the ends of the list
                    // sit inset from the edges.
                    val position = parent.getChildAdapterPosition(view)
                    val space = view.context.resources.getDimensionPixelSize(
                        if (useNewUi) R.dimen.bzv_space_24 else R.dimen.bzv_space_16,
                    )
                    // With a single item, position 0 matches the first branch, so only the left
                    // space is applied; a detached view reporting NO_POSITION falls to the empty
                    // case.
                    when (position) {
                        0 -> outRect.left = space
                        state.itemCount - 1 -> outRect.right = space
                        else -> outRect.setEmpty()
                    }
                }
            })

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
            // The divider is added only when the spacing drawable resolves; otherwise rows get no
            // spacing between them.
            ContextCompat.getDrawable(context, R.drawable.bz_feed_filter_space)?.let {
                dividerItemDecoration.setDrawable(it)
                addItemDecoration(dividerItemDecoration)
            }
        }

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        listAdapter = FilterListAdapter(object : DiffUtil.ItemCallback<FeedFilter>() {
            // Items match only when both type and displayText are equal, while their contents are
            // compared by type alone.
            override fun areItemsTheSame(oldItem: FeedFilter, newItem: FeedFilter): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: FeedFilter, newItem: FeedFilter): Boolean {
                return oldItem.type == newItem.type
            }
        })

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = listAdapter

        addView(recyclerView)
    }

    // The new UI has no top padding and uses its own vertical margin
    private fun applyVerticalPadding(view: View) {
        val dimenRes = if (useNewUi) R.dimen.bzv_feed_new_ui_vertical_margin else R.dimen.bzv_space_16
        val padding = context.resources.getDimensionPixelSize(dimenRes)
        view.setPadding(0, if (useNewUi) 0 else padding, 0, padding)
    }

    // Re-setting the adapter forces the view holders to be recreated with the current layout
    private fun resetAdapter() {
        recyclerView.adapter = listAdapter
    }

    fun setNewUiEnabled(newUiEnabled: Boolean) {
        useNewUi = newUiEnabled
        applyVerticalPadding(recyclerView)
        resetAdapter()
    }

    fun setOnFilterChangedListener(listener: OnFilterChangedListener) {
        this.onFilterChangedListener = listener
    }

    fun setFilters(filters: List<FeedFilter>, commitCallback: Runnable? = null) {
        listAdapter.submitList(filters, commitCallback)
    }

    fun getItemCount(): Int {
        return listAdapter.itemCount
    }

    fun setFilterColorStateList(colorStateList: ColorStateList?) {
        this.filterColorStateList = colorStateList
    }

    fun setBackgroundColorStateList(colorStateList: ColorStateList?) {
        this.backgroundColorStateList = colorStateList
    }

    private inner class FilterListAdapter(diffCallback: DiffUtil.ItemCallback<FeedFilter>) :
        ListAdapter<FeedFilter, RecyclerView.ViewHolder>(diffCallback) {

        /**
         * Starts at 0, so the first filter shows as selected before any click, and position 0 is
         * where a deselect falls back to.
         */
        private var selectedItemPosition = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The layout is chosen from useNewUi at creation time, which is why resetAdapter is
            // needed after the flag changes.
            val textView = (
                LayoutInflater.from(context).inflate(
                    if (useNewUi) R.layout.bz_view_feed_filter_new else R.layout.bz_view_feed_filter,
                    parent,
                    false,
                ) as TextView
                ).also { textView ->
                if (!useNewUi) {
                    filterColorStateList?.let { textView.setTextColor(it) }
                    backgroundColorStateList?.let { backgroundColorStateList ->
                        val drawable = DrawableCompat.wrap(textView.background).mutate()
                        textView.background = drawable
                        // SRC mode makes the state-dependent tint color replace the drawable's own
                        // color.
                        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC)
                        DrawableCompat.setTintList(drawable, backgroundColorStateList)
                    }
                }
            }

            // The holder carries no fields; binding reaches the TextView through itemView.
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            val textView = holder.itemView as TextView
            textView.text = item.displayText

            // Selection is derived from selectedItemPosition on each bind, so a rebind always
            // resets it to the adapter's state.
            textView.isSelected = position == selectedItemPosition
            // The position is read from the holder at click time, so moved rows report their
            // current position.
            textView.setOnClickListener {
                // NO_POSITION means the holder has no current adapter position, for example while
                // its row is being removed, and the click is then ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onFilterClicked(currentPosition, textView)
                }
            }
        }

        private fun onFilterClicked(position: Int, textView: TextView) {
            val lastSelectedPosition = selectedItemPosition
            val isActiveFilterChanged: Boolean

            // Clicking the selected filter again falls back to filter 0. For example, with 3
            // selected and 3 clicked, the selection becomes 0 and a change is reported. With 0
            // selected and 0 clicked, nothing changes. With 1 selected and 4 clicked, the
            // selection becomes 4 and a change is reported.
            if (lastSelectedPosition == position) {
                isActiveFilterChanged = lastSelectedPosition != 0
                selectedItemPosition = 0
            } else {
                selectedItemPosition = position
                isActiveFilterChanged = true
            }

            // Gives immediate feedback; the posted refresh below rebinds both rows so their final
            // state follows selectedItemPosition.
            textView.isSelected = true

            // Posted so both rows rebind after this click handler returns.
            recyclerView.post {
                refreshItemStates(lastSelectedPosition)
            }

            if (isActiveFilterChanged) {
                // After a deselect, this reports item 0 as the new active filter.
                onFilterChangedListener?.onFilterChanged(getItem(selectedItemPosition))

                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Scrolls only when the selected row is not fully on screen; if no row is fully
                // visible, the find calls return NO_POSITION and the check also leads to a scroll.
                if (!(firstCompletelyVisibleItemPosition <= selectedItemPosition && selectedItemPosition <= lastCompletelyVisibleItemPosition)) {
                    recyclerView.post {
                        scrollToSelected()
                    }
                }
            }
        }

        private fun refreshItemStates(lastSelectedPosition: Int) {
            // Both the old and the new position are rebound; when they are equal, the same row is
            // notified twice.
            recyclerView.adapter?.notifyItemChanged(lastSelectedPosition)
            recyclerView.adapter?.notifyItemChanged(selectedItemPosition)
        }

        private fun scrollToSelected() {
            recyclerView.smoothScrollToPosition(selectedItemPosition)
        }
    }
}
