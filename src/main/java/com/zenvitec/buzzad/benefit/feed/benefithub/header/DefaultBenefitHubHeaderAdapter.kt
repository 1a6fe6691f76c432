/*
 * Builds the feed header that shows the total reward and an inquiry button. onCreateView inflates
 * and stores the binding; onBindView needs that binding, so it must run afterwards or the lateinit
 * access throws. The button forwards clicks to the view model, and onDestroyView disposes the held
 * CompositeDisposable.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import io.reactivex.disposables.CompositeDisposable
import java.text.DecimalFormat

internal class DefaultBenefitHubHeaderAdapter(
    contextForResource: Context,
    private val viewModel: BenefitHubFragmentViewModel,
) : FeedHeaderViewAdapter {

    /**
     * Strings are resolved from this constructor context, not from the context passed to
     * onCreateView.
     */
    private val context = contextForResource
    private lateinit var binding: ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding
    private val disposables = CompositeDisposable()

    private fun handleInquiryClick(adapter: DefaultBenefitHubHeaderAdapter, it: View?) {
        viewModel.onInquiryButtonClicked()
    }

    override fun onBindView(view: View, reward: Int) {
        // The pattern adds grouping separators, so 1234567 becomes "1,234,567" in a locale that
        // uses commas and 0 becomes "0". The separator character follows the default locale.
        val decimalFormat = DecimalFormat("#,###")
        val formattedTotalReward = decimalFormat.format(reward)
        binding.totalPointsTextView.text = context.getString(
            R.string.zenvitec_feed_benefit_hub_header_total_reward,
            formattedTotalReward,
        )

        // Each bind replaces the previous listener, so calling it more than once does not stack
        // handlers.
        binding.inquiryButton.setOnClickListener {
            handleInquiryClick(this, it)
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller must add
        // the view itself.
        binding = ZenvitecFeedFragmentBenefitHubDefaultHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            parent,
            false,
        )

        return binding.root
    }

    override fun onDestroyView() {
        disposables.dispose()
    }

    companion object
}
