/*
 * Fills a shared error panel (image, title, description and an optional action button) for each
 * kind of benefit hub failure, and reports each shown error through the view model's BI event
 * tracker. Each show method follows the same order: it sends the event, sets the content, rebinds
 * the button's click listener to a view model action where the button is used, sets the button's
 * visibility, and then makes benefitHubErrorLayout visible. Nothing in this class hides that
 * layout again. The campaign and network views pick their wording from a retry count. A loading
 * observer tied to the root view's window attachment turns the button into a spinner during a
 * refresh.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.error

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

/**
 * Every show method is open; the fullscreen subclass calls super and then shows its own outer
 * layout, so any content change made here also applies there.
 */
open class BenefitHubErrorViewHelper internal constructor(
    buzzAdFeedTheme: BuzzAdFeedTheme,
    errorViewBinding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
    private val viewModel: BenefitHubFragmentViewModel
) {
    /**
     * The theme supplies every error image, plus the text resource ids for the campaign, profile
     * and server views; the other views read fixed R.string ids instead.
     */
    private val theme = buzzAdFeedTheme
    private val binding = errorViewBinding
    /**
     * Refresh and retry clicks share this one guard's tryClick, while the privacy policy and
     * inquiry clicks call the view model directly without it.
     */
    private val clickGuard = MultipleClickGuard()
    /**
     * The context is looked up from the BuzzAdBenefitBase instance on each access rather than
     * stored in this helper.
     */
    private val appContext: Context
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext

    // The button shows its spinner and is disabled only while loading was started by a refresh
    // click. Any other loading state leaves it enabled with its text visible. The observer is
    // active only while the error view is attached to a window.
    private val loadingObserver = Observer<Boolean> { isLoading ->
            if (isLoading && viewModel.refreshButtonClicked) {
                binding.button.isEnabled = false
                binding.buttonTextView.visibility = View.INVISIBLE
                binding.buttonLoadingView.visibility = View.VISIBLE
            } else {
                // This branch handles false and also any loading that was not started by a refresh
                // click, and it is what restores the button once a refresh finishes loading.
                binding.button.isEnabled = true
                binding.buttonTextView.visibility = View.VISIBLE
                binding.buttonLoadingView.visibility = View.GONE
            }
    }

    /**
     * The attach listener only fires on later attach and detach events, so a root that is already
     * attached must register the observer at once; without the check below, such a view would get
     * no loading updates until it detached and reattached.
     */
    init {
        val root = binding.root
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                viewModel.getShowLoadingView().observeForever(loadingObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                viewModel.getShowLoadingView().removeObserver(loadingObserver)
            }
        })
        if (root.isAttachedToWindow) {
            viewModel.getShowLoadingView().observeForever(loadingObserver)
        }
    }

    /**
     * Both refresh and retry end in onRefreshButtonClicked; they differ only in which show method
     * binds them to the button.
     */
    private fun handleRefreshClick(view: View) {
        clickGuard.tryClick {
            viewModel.onRefreshButtonClicked()
        }
    }

    private fun handleRetryClick(view: View) {
        clickGuard.tryClick {
            viewModel.onRefreshButtonClicked()
        }
    }

    /**
     * Unlike refresh and retry, this click is not passed through the click guard, so repeated taps
     * each reach the view model.
     */
    private fun handlePrivacyPolicyClick(view: View) {
        viewModel.onPrivacyPolicyButtonClicked()
    }

    private fun handleInquiryClick(view: View) {
        viewModel.onInquiryButtonClicked()
    }

    /**
     * This view hides the button, but it leaves the button's earlier text and click listener in
     * place, only invisible.
     */
    open fun showAgePolicyErrorView() {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("GOOGLE_AGE_POLICY")
        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.agePolicyErrorImage
            )
        )
        binding.title.text = appContext.getString(R.string.zenvitec_feed_benefit_hub_age_policy_error_title)
        binding.description.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_age_policy_error_description)
        binding.button.visibility = View.GONE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * The event carries the error type name, the retry count and the current filter name, and the
     * retry count also selects the wording below.
     */
    open fun showCampaignErrorView(adError: AdError, retryCount: Int) {
        viewModel.getBiEventTracker().sendEvent_Error_NoFillView(adError.adErrorType.name, retryCount, viewModel.getCurrentFilterName())

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.noFillErrorImage
            )
        )

        // Values 0, 1 and 2 pick the first, second and third texts, each with the same theme
        // title. Any other value takes the final branch, for example retryCount 3, and so does -1.
        when (retryCount) {
            0 -> {
                binding.title.text =
                    appContext.getString(theme.noFillErrorTitle)
                binding.description.text =
                    appContext.getString(theme.noFillErrorDescription1st)
                binding.buttonTextView.text =
                    appContext.getString(theme.noFillErrorButton1st)
            }
            1 -> {
                binding.title.text =
                    appContext.getString(theme.noFillErrorTitle)
                binding.description.text =
                    appContext.getString(theme.noFillErrorDescription2nd)
                binding.buttonTextView.text =
                    appContext.getString(theme.noFillErrorButton2nd)
            }
            2 -> {
                binding.title.text =
                    appContext.getString(theme.noFillErrorTitle)
                binding.description.text =
                    appContext.getString(theme.noFillErrorDescription3rd)
                binding.buttonTextView.text =
                    appContext.getString(theme.noFillErrorButton3rd)
            }
            else -> {
                // The final wording depends on the selected filter: index 0 gets the all-filter
                // texts and any other index gets the other-filters texts. For example, index 2
                // with retryCount 5 shows noFillErrorDescriptionFinalOtherFilters.
                if (viewModel.getSelectedFilterIndex() == 0) {
                    binding.title.text =
                        appContext.getString(theme.noFillErrorTitle)
                    binding.description.text =
                        appContext.getString(theme.noFillErrorDescriptionFinalAllFilter)
                    binding.buttonTextView.text =
                        appContext.getString(theme.noFillErrorButtonFinalAllFilter)
                } else {
                    binding.title.text =
                        appContext.getString(theme.noFillErrorTitle)
                    binding.description.text =
                        appContext.getString(theme.noFillErrorDescriptionFinalOtherFilters)
                    binding.buttonTextView.text =
                        appContext.getString(theme.noFillErrorButtonFinalOtherFilters)
                }
            }
        }
        // The listener is set again on every call, replacing whatever action an earlier error view
        // had bound to the same button.
        binding.button.setOnClickListener {
            handleRefreshClick(it)
        }
        binding.button.visibility = View.VISIBLE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * The event always reports CONNECTION_TIMEOUT, and all texts come from fixed string resources
     * rather than the theme.
     */
    open fun showNetworkErrorView(adError: AdError, retryCount: Int) {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("CONNECTION_TIMEOUT")

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.networkErrorImage
            )
        )

        // Counts 0 and 1 share the first title and button and differ only in their description;
        // count 2 switches to the third title; any count above 2, for example 4, uses the final
        // title, description and button text.
        when (retryCount) {
            0 -> {
                binding.title.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title)
                binding.description.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_1st)
                binding.buttonTextView.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            1 -> {
                binding.title.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title)
                binding.description.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_2nd)
                binding.buttonTextView.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            2 -> {
                binding.title.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title_3rd)
                binding.description.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_3rd)
                binding.buttonTextView.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
            }
            else -> {
                binding.title.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_title_final)
                binding.description.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_description_final)
                binding.buttonTextView.text =
                    appContext.getString(R.string.zenvitec_feed_benefit_hub_network_error_button_final)
            }
        }
        binding.button.setOnClickListener {
            handleRetryClick(it)
        }
        binding.button.visibility = View.VISIBLE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * The button here routes to onPrivacyPolicyButtonClicked, which is a different action from the
     * footer link's onOpenPrivacyPolicyButtonClicked in the fullscreen helper.
     */
    open fun showPrivacyPolicyNotGrantedErrorView() {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("PRIVACY_POLICY_NOT_ALLOWED")

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.privacyPolicyErrorImage
            )
        )
        binding.title.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_title)
        binding.description.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_description)
        binding.buttonTextView.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_privacy_policy_error_button)
        binding.button.setOnClickListener {
            handlePrivacyPolicyClick(it)
        }
        binding.button.visibility = View.VISIBLE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * The title and description come from the theme, and the button is hidden, so this view offers
     * the user no action.
     */
    open fun showProfileNotSetErrorView() {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("USER_PROFILE_NOT_SET")

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.userProfileErrorImage
            )
        )
        binding.title.text = appContext.getString(theme.userProfileErrorTitle)
        binding.description.text = appContext.getString(theme.userProfileErrorDescription)
        binding.button.visibility = View.GONE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * Like the profile view, this one uses theme texts and hides the button.
     */
    open fun showServerErrorView() {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("SERVER_ERROR")

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.serverErrorImage
            )
        )
        binding.title.text = appContext.getString(theme.serverErrorTitle)
        binding.description.text = appContext.getString(theme.serverErrorDescription)
        binding.button.visibility = View.GONE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }

    /**
     * The button here leads to onInquiryButtonClicked rather than a refresh.
     */
    open fun showUnknownErrorView() {
        viewModel.getBiEventTracker().sendEvent_Error_ErrorView("UNKNOWN")

        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                theme.unknownErrorImage
            )
        )
        binding.title.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_title)
        binding.description.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_description)
        binding.buttonTextView.text =
            appContext.getString(R.string.zenvitec_feed_benefit_hub_unknown_error_button)
        binding.button.setOnClickListener {
            handleInquiryClick(it)
        }
        binding.button.visibility = View.VISIBLE
        binding.benefitHubErrorLayout.visibility = View.VISIBLE
    }
}
