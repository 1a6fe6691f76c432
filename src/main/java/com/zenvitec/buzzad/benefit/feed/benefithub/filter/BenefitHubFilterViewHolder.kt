/*
 * Shows one filter label and forwards clicks to the view model by the item's index. Setting
 * isSelected switches the color state lists that the adapter set on this TextView.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState

internal class BenefitHubFilterViewHolder constructor(private val filterView: TextView) :
    RecyclerView.ViewHolder(filterView) {

    private fun handleFilterClick(
        viewModel: BenefitHubFragmentViewModel,
        filterItem: BenefitHubFilterItem,
        it: View,
    ) {
        viewModel.onFilterClicked(filterItem.index)
    }

    fun bind(filterItem: BenefitHubFilterItem, viewModel: BenefitHubFragmentViewModel) {
        filterView.text = if (viewModel.getState().value !is BenefitHubState.ConfigsLoaded &&
            viewModel.getState().value !is BenefitHubState.PrivacyPolicyNotGrantedError
        ) {
            filterItem.name
        } else {
            ""
        }

        filterView.isSelected = filterItem.isSelected
        // The lambda captures the item given to this bind, so after a rebind the click uses the
        // new item's index.
        filterView.setOnClickListener { handleFilterClick(viewModel, filterItem, it) }
    }

    fun scrollToCenter() {
        // Does nothing unless the view's direct parent is a RecyclerView.
        val recyclerView = filterView.parent as? RecyclerView ?: return
        // Example: parent width 1000, view width 200, left 700: 700 - (500 - 100) = 300, so a
        // scroll of 300 moves left to 400 and centers the view.
        val distanceToCenter = filterView.left - (recyclerView.width / 2 - filterView.width / 2)
        recyclerView.smoothScrollBy(distanceToCenter, 0)
    }
}
