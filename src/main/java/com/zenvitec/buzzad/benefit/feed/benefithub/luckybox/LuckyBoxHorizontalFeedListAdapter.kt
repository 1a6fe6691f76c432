/*
 * RecyclerView adapter that shows the ads of one horizontal feed. submitList keeps only items with
 * native-ad holder view types before FeedListItemDiffUtil diffs them. Each holder is a
 * NativeAdViewHolderForHorizontal with its own ad view adapter. It is given the view model and the
 * feed title used for BI events, and it is unbound when recycled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolderForHorizontal
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class LuckyBoxHorizontalFeedListAdapter(
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The item's own view type is returned, but onCreateViewHolder ignores it and builds the same
     * holder for every type. That works because submitList lets only native-ad types through.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    override fun submitList(list: List<FeedListItem>?) {
        // A null list passes through as null, which clears the adapter.
        super.submitList(list?.filter { FeedListItem.isNativeAdHolderViewType(it.viewType) })
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        // Each holder gets a new ad view adapter, so no two holders share one.
        val nativeAdViewAdapter = DefaultBenefitHubAdViewAdapter()
        return NativeAdViewHolderForHorizontal(
            nativeAdViewAdapter,
            nativeAdViewAdapter.onCreateView(parent.context, parent),
            viewModel,
            horizontalFeedTitleForBiEvent
        )
    }
    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // The holder is unbound before super runs, so it drops its binding before RecyclerView
        // reuses it.
        holder.unbind()

        super.onViewRecycled(holder)
    }
}
