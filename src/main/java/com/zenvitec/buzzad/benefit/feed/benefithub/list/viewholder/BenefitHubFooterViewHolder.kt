/*
 * Binds the footer's two links to the view model's inquiry and privacy policy handlers; the item
 * and position are not read.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemFooterBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * The footer at the end of the benefit hub list, with the inquiry and privacy policy links.
 */
internal class BenefitHubFooterViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemFooterBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {

    /**
     * The listeners are set again on each bind, and each one replaces the previous listener.
     */
    override fun bind(item: FeedListItem, position: Int) {
        binding.inquiryButton.setOnClickListener { viewModel.onInquiryButtonClicked() }
        binding.privacyPolicyLink.setOnClickListener { viewModel.onOpenPrivacyPolicyButtonClicked() }
    }

    /**
     * Nothing to release, since the listeners reach only the view model.
     */
    override fun unbind() = Unit
}
