/*
 * Puts the shared error content into a fullscreen container: binding.errorView receives everything
 * the base helper sets, while binding.layout is the outer screen, shown after each base show call
 * and hidden by hideFullscreenErrorView. A privacy policy footer link is bound once at
 * construction. Because Kotlin runs the base class's init first, the loading observer setup is
 * already done before the footer link is bound.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.error

import android.view.View
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding

class BenefitHubFullscreenErrorViewHelper internal constructor(
    buzzAdFeedTheme: BuzzAdFeedTheme,
    private val binding: ZenvitecFeedFragmentBenefitHubFullscreenErrorViewBinding,
    private val viewModel: BenefitHubFragmentViewModel
) : BenefitHubErrorViewHelper(
    buzzAdFeedTheme,
    binding.errorView,
    viewModel
) {
    private val theme = buzzAdFeedTheme

    init {
        bindPrivacyPolicyLink()
    }

    private fun handleOpenPrivacyPolicyClick(view: View) {
        viewModel.onOpenPrivacyPolicyButtonClicked()
    }

    private fun bindPrivacyPolicyLink() {
        // Only the footer link is bound here; the action button's listener is still rebound by
        // each show method in the base class.
        binding.privacyPolicyFooter.privacyPolicyLink.setOnClickListener {
            handleOpenPrivacyPolicyClick(it)
        }
    }

    /**
     * Only the outer layout is hidden; the inner benefitHubErrorLayout stays VISIBLE, and the
     * loading observer remains registered while the view is attached.
     */
    fun hideFullscreenErrorView() {
        binding.layout.visibility = View.GONE
    }

    /**
     * Each override lets the base fill and show the inner panel first, then shows the outer
     * layout, so the screen never appears with stale content.
     */
    override fun showAgePolicyErrorView() {
        super.showAgePolicyErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showCampaignErrorView(adError: AdError, retryCount: Int) {
        super.showCampaignErrorView(adError, retryCount)
        binding.layout.visibility = View.VISIBLE
    }

    override fun showNetworkErrorView(adError: AdError, retryCount: Int) {
        super.showNetworkErrorView(adError, retryCount)
        binding.layout.visibility = View.VISIBLE
    }

    override fun showPrivacyPolicyNotGrantedErrorView() {
        super.showPrivacyPolicyNotGrantedErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showProfileNotSetErrorView() {
        super.showProfileNotSetErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showServerErrorView() {
        super.showServerErrorView()
        binding.layout.visibility = View.VISIBLE
    }

    override fun showUnknownErrorView() {
        super.showUnknownErrorView()
        binding.layout.visibility = View.VISIBLE
    }
}
