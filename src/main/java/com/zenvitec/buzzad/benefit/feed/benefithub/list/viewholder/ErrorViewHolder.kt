package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.error.BenefitHubErrorViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * The error item of the benefit hub list (a filter that could not load its campaigns): the age
 * policy error when that is the cause, the campaign error with the current retry count otherwise.
 */
internal class ErrorViewHolder(
    buzzAdFeedTheme: BuzzAdFeedTheme,
    binding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {

    private val errorViewHelper = BenefitHubErrorViewHelper(buzzAdFeedTheme, binding, viewModel)

    override fun bind(item: FeedListItem, position: Int) {
        val errorView = item as? FeedListItem.ErrorView ?: return
        if (viewModel.isAgePolicyError()) {
            errorViewHelper.showAgePolicyErrorView()
        } else {
            errorViewHelper.showCampaignErrorView(errorView.adError, viewModel.getRetryCount())
        }
    }

    override fun unbind() = Unit
}
