package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

/**
 * The dynamic banner item of the benefit hub list: the banner of the placement the remote config
 * gives for it, in the dynamic size. Without a placement id nothing is requested.
 */
internal class DynamicBannerViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {

    override fun bind(item: FeedListItem, position: Int) {
        viewModel.getFeedDynamicBannerPlacementId().value?.let { placementId ->
            binding.buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.DYNAMIC)
            binding.buzzBannerViewWrapper.onResume()
        }
    }

    override fun unbind() {
        binding.buzzBannerViewWrapper.onDestroy()
    }
}
