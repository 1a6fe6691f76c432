/*
 * Shows one row with reward and discount sort options that work as toggles. The current choice is
 * kept in sortType, and each text view's selected flag is set to match it. That flag picks the
 * text colour from a ColorStateList built once in the constructor. onCreateViewHolder gives the
 * row's texts these colours. onBindViewHolder restores the selection and installs click handlers
 * that update sortType, refresh the views and notify the single registered listener.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

internal class AdSortingAdapter(context: Context, @ColorInt textSelectedColor: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSortTypeSelectedListener {
        fun onSortTypeSelected(sortType: SortType)
    }

    /**
     * None means neither option is selected, and it is the starting value.
     */
    enum class SortType {
        Reward,
        Discount,
        None
    }

    /**
     * Built once and shared by all three text views: textSelectedColor when selected, the
     * bz_text_base colour otherwise.
     */
    private val textColors = createTextColorStateList(
        textSelectedColor,
        ContextCompat.getColor(context, com.zenvitec.buzzad.benefit.presentation.feed.R.color.bz_text_base)
    )

    private var sortType: SortType = SortType.None

    /**
     * The adapter always holds exactly one row, the options bar.
     */
    override fun getItemCount(): Int = 1

    private var sortTypeListener: OnSortTypeSelectedListener? = null

    /**
     * Sets both isSelected flags so that at most one option is selected, and that flag changes the
     * text colour through textColors.
     */
    private fun updateSortSelection(view: View) {
        when (sortType) {
            SortType.Discount -> {
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.discountText).also { it.isSelected = true }
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.rewardText).also { it.isSelected = false }
            }
            SortType.Reward -> {
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.discountText).also { it.isSelected = false }
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.rewardText).also { it.isSelected = true }
            }
            SortType.None -> {
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.discountText).also { it.isSelected = false }
                view.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.rewardText).also { it.isSelected = false }
            }
        }
    }

    fun getCurrentSortType(): SortType {
        return sortType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val discountText = itemView.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.discountText)
        val rewardText = itemView.findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.rewardText)

        // Re-applies the stored sortType so that a rebound or recycled view shows the current
        // choice before any click.
        updateSortSelection(itemView)

        // Clicking an already selected option clears the sorting
        discountText.setOnClickListener {
            // The check reads the view's selected flag, not sortType. If Discount is selected,
            // tapping discount gives None. If Reward is selected, tapping discount gives Discount,
            // and updateSortSelection clears the reward flag.
            sortType = if (discountText.isSelected) {
                SortType.None
            } else {
                SortType.Discount
            }
            updateSortSelection(itemView)
            // The listener runs after the views are updated, and it also runs when the choice goes
            // back to None.
            sortTypeListener?.onSortTypeSelected(sortType)
        }

        rewardText.setOnClickListener {
            sortType = if (rewardText.isSelected) {
                SortType.None
            }
            else {
                SortType.Reward
            }
            updateSortSelection(itemView)
            sortTypeListener?.onSortTypeSelected(sortType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(com.zenvitec.buzzad.benefit.presentation.feed.R.layout.bz_view_feed_sort_options, parent, false)

        view.apply {
            // Nothing in this class selects sortByText, so it keeps the default colour.
            findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.sortByText).apply {
                setTextColor(textColors)
            }
            findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.rewardText).apply {
                setTextColor(textColors)
            }
            findViewById<TextView>(com.zenvitec.buzzad.benefit.presentation.feed.R.id.discountText).apply {
                setTextColor(textColors)
            }
        }

        // An anonymous holder is enough because bind code finds the views by id.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Only one listener is kept, and a new call replaces the old one.
     */
    fun setOnSortTypeSelectedListener(onSortTypeSelectedListener: OnSortTypeSelectedListener) {
        sortTypeListener = onSortTypeSelectedListener
    }

    private fun createTextColorStateList(selectedColor: Int, defaultColor: Int): ColorStateList {
        // The selected state comes first so that selected views take selectedColor. Every other
        // view matches the not-selected entry and takes defaultColor.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(selectedColor, defaultColor)

        return ColorStateList(states, colors)
    }
}
