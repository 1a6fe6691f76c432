/*
 * Feeds the benefit hub RecyclerView from a list of FeedListItem values, which ListAdapter diffs
 * with FeedListItemDiffUtil. Each item's viewType is an ordinal of FeedListItem.ViewType.
 * getItemViewType passes it through unchanged, and onCreateViewHolder turns it back into the enum
 * to pick a layout and a view holder. Binding and recycling are delegated to the holders' bind and
 * unbind methods, so whatever a holder attaches lives from bind until the row is recycled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.ArticleViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubFooterViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.DynamicBannerViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.ErrorViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.SkeletonViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemArticleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemFooterBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

/**
 * The theme goes only to error rows and the config only to ad rows, where it can supply a custom
 * ad view adapter. The view model goes to every holder except the skeleton one.
 */
internal class BenefitHubListAdapter(
    private val buzzAdFeedTheme: BuzzAdFeedTheme,
    private val feedConfig: FeedConfig,
    private val viewModel: BenefitHubFragmentViewModel
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * The value must be a valid ordinal of FeedListItem.ViewType, because onCreateViewHolder
     * indexes values() with it; any other number throws an index error there.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    /**
     * Filter and HTML ad rows are removed before the list reaches the differ, so positions and
     * currentList always refer to the filtered list. A null list stays null, which clears the
     * adapter.
     */
    override fun submitList(list: List<FeedListItem>?) {
        var newList = list?.filter {
            it.viewType != FeedListItem.ViewType.FILTER.ordinal && it.viewType != FeedListItem.ViewType.HTML_AD.ordinal
        }
        super.submitList(newList)
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        // Reads from the filtered currentList, so this position matches the one getItemViewType
        // used to choose the holder.
        val item = currentList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        when (FeedListItem.ViewType.values()[viewType]) {
            FeedListItem.ViewType.FILTER -> TODO()
            FeedListItem.ViewType.FEED_DYNAMIC_BANNER -> {
                val binding = ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DynamicBannerViewHolder(binding, viewModel)
            }
            FeedListItem.ViewType.HTML_AD -> TODO()
            FeedListItem.ViewType.AD, FeedListItem.ViewType.CPS_AD -> {
                // Each ad holder gets its own adapter instance, because an adapter keeps the
                // binding of the single view it created. When the config supplies no adapter, the
                // default layout is used.
                val adViewAdapter = feedConfig.buildBenefitHubAdViewAdapter() ?: DefaultBenefitHubAdViewAdapter()
                val view = adViewAdapter.onCreateView(parent.context, parent)
                // Only the default layout gets side padding from the spacing dimension; a custom
                // adapter's view is used exactly as that adapter creates it.
                if (adViewAdapter is DefaultBenefitHubAdViewAdapter) {
                    val padding = parent.context.resources.getDimension(R.dimen.zenvitec_spacing_side).toInt()
                    view.setPadding(padding, 0, padding, 0)
                }
                return NativeAdViewHolder(adViewAdapter, view, viewModel)
            }
            FeedListItem.ViewType.FOOTER -> {
                return BenefitHubFooterViewHolder(ZenvitecFeedFragmentBenefitHubItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
            }
            FeedListItem.ViewType.ERROR_VIEW -> {
                val binding = ZenvitecFeedFragmentBenefitHubErrorViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ErrorViewHolder(buzzAdFeedTheme, binding, viewModel)
            }
            FeedListItem.ViewType.SKELETON_VIEW -> {
                // Skeleton rows reuse the ad item layout as a placeholder and need no view model.
                val binding = ZenvitecFeedFragmentBenefitHubItemAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SkeletonViewHolder(binding)
            }
            FeedListItem.ViewType.ARTICLE -> {
                return ArticleViewHolder(ZenvitecFeedFragmentBenefitHubItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
            }
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Lets the holder release what bind attached, such as an ad binding, before the view is
        // reused for another item.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    companion object
}
