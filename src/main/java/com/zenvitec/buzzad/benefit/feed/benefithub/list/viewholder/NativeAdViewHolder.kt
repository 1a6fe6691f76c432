/*
 * Ties one ad row to the NativeAd of its item. bind registers an event listener on the ad, gives
 * the ad view the view model's launcher and lets the adapter bind the ad; unbind removes that same
 * listener and lets the adapter release its view.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

/**
 * View holder for an ad or CPS ad item of the benefit hub list. A click or participation tells the
 * view model that the user interacted with an ad.
 */
internal class NativeAdViewHolder(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    view: View,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(view) {

    /**
     * Kept from the last bind, so unbind can remove the very listener it added from the same ad.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        // Any other item kind throws, so the list's adapter must give this holder only ad and CPS
        // ad items.
        val nativeAd = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }
        this.nativeAd = nativeAd
        nativeAdEventListener = object : NativeAdEventListener {
            // Impressions, reward requests and rewards are ignored; only the two interaction
            // events reach the view model.
            override fun onImpressed(nativeAd: NativeAd) = Unit

            override fun onClicked(nativeAd: NativeAd) {
                viewModel.setUserInteractedWithAd()
            }

            override fun onParticipated(nativeAd: NativeAd) {
                viewModel.setUserInteractedWithAd()
            }

            override fun onRewardRequested(nativeAd: NativeAd) = Unit

            override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) = Unit
        }.also { nativeAd.addNativeAdEventListener(it) }
        adViewAdapter.nativeAdView.launcher = viewModel.getLauncher()
        adViewAdapter.onBindView(nativeAd)
    }

    override fun unbind() {
        // Both nulls are skipped, so unbinding a holder that was never bound only calls
        // onDestroyView.
        nativeAdEventListener?.let { listener -> nativeAd?.removeNativeAdEventListener(listener) }
        adViewAdapter.onDestroyView()
    }
}
