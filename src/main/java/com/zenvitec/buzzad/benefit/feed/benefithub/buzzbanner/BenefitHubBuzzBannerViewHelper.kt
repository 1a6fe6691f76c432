/*
 * Connects a banner view to a view model's LiveData state and to the owner's lifecycle. Setup
 * configures the banner with a placement id and starts forwarding lifecycle events to it. Setup
 * can run from init, when the view model already has a placementId, or later when an Initialize
 * state arrives; isBannerSetUp makes only the first of these take effect. Show and Hide states
 * toggle visibility, and null is ignored.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

internal class BenefitHubBuzzBannerViewHelper(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: BenefitHubBuzzBannerViewModel,
    private val buzzBannerViewWrapper: BuzzBannerViewWrapper,
) {
    /**
     * Once true, later Initialize states are ignored, even ones carrying a different placementId.
     */
    private var isBannerSetUp = false

    init {
        viewModel.placementId?.let {
            setupBanner(it)
        }
        // Registered after the init setup, so a replayed Initialize state hits the isBannerSetUp
        // guard rather than configuring twice.
        viewModel.getState().observe(lifecycleOwner, StateObserver())
    }

    private fun showBanner() {
        buzzBannerViewWrapper.visibility = View.VISIBLE
    }

    private fun hideBanner() {
        buzzBannerViewWrapper.visibility = View.GONE
    }

    private fun setupBanner(placementId: String) {
        if (isBannerSetUp) return
        isBannerSetUp = true
        buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.DYNAMIC)
        // An observer added to an already resumed owner is brought up to the current state, so the
        // banner receives onResume right away even when setup happens late.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                buzzBannerViewWrapper.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                buzzBannerViewWrapper.onPause()
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                buzzBannerViewWrapper.onDestroy()
                super.onDestroy(owner)
            }
        })
    }

    private inner class StateObserver : Observer<BenefitHubBuzzBannerViewState?> {
        override fun onChanged(state: BenefitHubBuzzBannerViewState?) {
            when (state) {
                is BenefitHubBuzzBannerViewState.Initialize -> setupBanner(state.placementId)
                is BenefitHubBuzzBannerViewState.Show -> showBanner()
                is BenefitHubBuzzBannerViewState.Hide -> hideBanner()
                else -> {}
            }
        }
    }
}
