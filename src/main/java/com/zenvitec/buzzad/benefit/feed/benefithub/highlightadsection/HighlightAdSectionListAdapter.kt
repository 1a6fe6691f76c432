/*
 * Supplies the views for one highlight ad section's horizontal list, holding only items whose view
 * type is a native ad holder type. When more than one item is present, the reported count is
 * Int.MAX_VALUE and each adapter position maps to a real item by taking it modulo the list size.
 * The section type given at construction picks both the ad view adapter and, for the mini
 * carousel, a fixed item width. Holders are unbound before recycling so their ad listener and view
 * state are released.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.content.res.Resources
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapterWithoutIconSmall
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

internal class HighlightAdSectionListAdapter(
        private val viewType: HighlightAdSection.ViewType,
) :
        ListAdapter<FeedListItem, BenefitHubListViewHolder>(
                FeedListItemDiffUtil,
        ) {

    // More than one item scrolls endlessly; positions wrap around the real list.
    override fun getItemCount(): Int {
        // With one or zero items there is nothing to wrap, so the real size is used and an empty
        // list reports 0.
        return if (currentList.size > 1) {
            Int.MAX_VALUE
        } else {
            currentList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Wraps the huge adapter position back onto the real list: with 3 items, position 7 maps
        // to index 1. It is only reached when the count is non-zero, so the modulo never divides
        // by zero.
        val virtualPosition = position % currentList.size
        return currentList[virtualPosition].viewType
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        val virtualPosition = position % currentList.size
        // Mini carousel items are sized so about two fit across the screen: on a 1080 px wide
        // display with a 32 px side spacing, each item is 540 - 32 = 508 px.
        if (viewType == HighlightAdSection.ViewType.MINI_CAROUSEL) {
            val spacingBetweenItems =
                    holder.itemView.context.resources.getDimension(R.dimen.zenvitec_spacing_side).toInt()
            holder.itemView.layoutParams.also { layoutParams ->
                layoutParams.width =
                        (Resources.getSystem().displayMetrics.widthPixels / 2) - spacingBetweenItems
            }.also { holder.itemView.layoutParams = it }
        }
        // Binds with the wrapped index rather than the adapter position.
        holder.bind(currentList[virtualPosition], virtualPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        // Chooses by the section type passed to the constructor, not the viewType argument. So
        // every holder in one list uses the same ad view adapter.
        val adViewAdapter: BenefitHubAdViewAdapter = when (this.viewType) {
            HighlightAdSection.ViewType.CAROUSEL -> DefaultBenefitHubAdViewAdapter()
            HighlightAdSection.ViewType.MINI_CAROUSEL -> DefaultBenefitHubAdViewAdapterWithoutIconSmall()
            HighlightAdSection.ViewType.GRID -> DefaultBenefitHubAdViewAdapterWithoutIconSmall()
            HighlightAdSection.ViewType.UNKNOWN -> DefaultBenefitHubAdViewAdapter()
        }
        return HighlightCarouselViewHolder(
                adViewAdapter, adViewAdapter.onCreateView(parent.context, parent)
        )
    }

    /**
     * Unbinding first detaches the ad listener and destroys the ad view before the holder goes
     * back to the pool.
     */
    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun submitList(list: List<FeedListItem>?) {
        // A null list stays null and clears the adapter. Otherwise, items that are not native ad
        // holder types are dropped before diffing.
        val newList = list?.let {
            it.filter { feedListItem ->
                FeedListItem.isNativeAdHolderViewType(feedListItem.viewType)
            }
        }
        super.submitList(newList)
    }
}
