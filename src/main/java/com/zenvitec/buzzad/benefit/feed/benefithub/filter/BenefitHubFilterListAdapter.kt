/*
 * Supplies the filter row of a RecyclerView: each row is one TextView whose text color and
 * background tint switch on the view's selected state, and the palette is chosen by a global theme
 * flag. Items come in through submitList, and DiffUtil decides which rows to rebind. Each bind
 * passes the shared view model to the holder, so a click reaches the view model, and refresh
 * rebinds rows without a new list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubFilterItemBinding
import com.zenvitec.buzzresource.R

internal class BenefitHubFilterListAdapter(
    private val viewModel: BenefitHubFragmentViewModel,
) : ListAdapter<BenefitHubFilterItem, BenefitHubFilterViewHolder>(FilterItemDiffUtil) {

    /**
     * Android picks the first state set that matches the view, so the selected entry must come
     * before the not-selected one, or the default color would always win.
     */
    private fun buildColorStateList(
        context: Context,
        @ColorRes selectedColor: Int,
        @ColorRes defaultColor: Int,
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected),
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, selectedColor),
            ContextCompat.getColor(context, defaultColor),
        )
        return ColorStateList(states, colors)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: BenefitHubFilterViewHolder, position: Int) {
        holder.bind(currentList[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubFilterViewHolder {
        // The binding root is a TextView, which is why setTextColor works here and why it can be
        // handed to BenefitHubFilterViewHolder.
        val view = ZenvitecFeedFragmentBenefitHubFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        // The flag is read only when a holder is created, so holders that already exist keep their
        // colors if the flag changes later.
        val usePrimaryColorInFilter = BuzzAdTheme.globalTheme.usePrimaryColorInFilter

        when (usePrimaryColorInFilter) {
            true -> {
                view.setTextColor(
                    buildColorStateList(parent.context, R.color.zenvitec_benefit_hub_text_overlay, R.color.zenvitec_benefit_hub_text_subtle),
                )
            }

            false -> {
                view.setTextColor(
                    buildColorStateList(parent.context, R.color.zenvitec_benefit_hub_filter_overlay, R.color.zenvitec_benefit_hub_text_subtle),
                )
            }
        }

        // mutate() gives this view its own drawable state, so the tint below does not spread to
        // other views inflated from the same background resource.
        val drawable = DrawableCompat.wrap(view.background).mutate()
        view.background = drawable

        // With SRC, the tint color replaces the drawable's own colors rather than blending with
        // them.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC)

        when (usePrimaryColorInFilter) {
            true -> {
                DrawableCompat.setTintList(
                    drawable,
                    buildColorStateList(parent.context, R.color.zenvitec_benefit_hub_brand_primary, R.color.zenvitec_benefit_hub_background_subtle),
                )
            }

            false -> {
                DrawableCompat.setTintList(
                    drawable,
                    buildColorStateList(parent.context, R.color.zenvitec_benefit_hub_text_default, R.color.zenvitec_benefit_hub_background_subtle),
                )
            }
        }

        return BenefitHubFilterViewHolder(view)
    }

    fun refresh() {
        // The count comes from the view model's list, not currentList; a null value gives 0 and
        // rebinds nothing. Each rebound holder reads the name and selection again and sets its
        // click listener again.
        notifyItemRangeChanged(0, viewModel.getFilterItemList().value?.size ?: 0)
    }

    override fun submitList(list: List<BenefitHubFilterItem>?) {
        super.submitList(list)
    }

    /**
     * areContentsTheSame compares every field, including isSelected and name. areItemsTheSame
     * compares every field except isSelected.
     */
    object FilterItemDiffUtil : DiffUtil.ItemCallback<BenefitHubFilterItem>() {
        override fun areItemsTheSame(oldItem: BenefitHubFilterItem, newItem: BenefitHubFilterItem): Boolean {
            // Example: old ("A", 2, false) and new ("A", 2, true) give a copy equal to the new
            // item, so they count as the same row; areContentsTheSame then returns false and the
            // row is rebound in place.
            return oldItem.copy(isSelected = newItem.isSelected) == newItem
        }

        override fun areContentsTheSame(oldItem: BenefitHubFilterItem, newItem: BenefitHubFilterItem): Boolean {
            return oldItem == newItem
        }
    }
}
