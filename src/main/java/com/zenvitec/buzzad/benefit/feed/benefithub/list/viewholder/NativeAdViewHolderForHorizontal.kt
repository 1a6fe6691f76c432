/*
 * Binds one ad item, either an Ad or a CpsAd, into a row of the horizontal lucky box feed. The
 * row's position and the feed title are captured in a listener that sends click, impression and
 * participation events to the view model's lucky box BI tracker. bind keeps the ad and its
 * listener in fields, and unbind uses them to detach that same listener before destroying the
 * adapter's view. Because bind overwrites both fields, unbind can only remove the listener from
 * the most recent bind.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolderForHorizontal(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    private val view: View,
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String,
) : BenefitHubListViewHolder(view) {
    /**
     * Holds the ad from the latest bind, so unbind removes the listener from the same instance it
     * was added to.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Holds the listener from the latest bind, so unbind can remove exactly this object.
     */
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(
        item: FeedListItem,
        position: Int,
    ) {
        val nativeAd =
            when (item) {
                is FeedListItem.Ad -> item.nativeAd
                is FeedListItem.CpsAd -> item.nativeAd
                else -> {
                    // Any other FeedListItem subtype fails here, so only ad items may be routed to
                    // this holder.
                    throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
                }
            }
        // Stored before the listener is built, because the also block below reads this field to
        // attach the listener.
        this.nativeAd = nativeAd
        nativeAdEventListener =
            object : NativeAdEventListener {
                override fun onClicked(nativeAd: NativeAd) {
                    // Position and feed title are the values captured at bind time, and a null
                    // revenueType is sent as "unknown".
                    viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxClick_HorizontalFeed(
                        nativeAd.id.toString(),
                        nativeAd.revenueType ?: "unknown",
                        position,
                        horizontalFeedTitleForBiEvent,
                    )
                }

                override fun onImpressed(nativeAd: NativeAd) {
                    viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxImpression_HorizontalFeed(
                        nativeAd.id.toString(),
                        nativeAd.revenueType ?: "unknown",
                        position,
                        horizontalFeedTitleForBiEvent,
                    )
                }

                override fun onParticipated(nativeAd: NativeAd) {
                    viewModel.luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipated_HorizontalFeed(
                        nativeAd.id.toString(),
                        nativeAd.revenueType ?: "unknown",
                        position,
                        horizontalFeedTitleForBiEvent,
                    )
                }

                // Reward callbacks do nothing here, so only click, impression and participation
                // are tracked.
                override fun onRewardRequested(nativeAd: NativeAd) = Unit

                override fun onRewarded(
                    nativeAd: NativeAd,
                    nativeAdRewardResult: RewardResult?,
                ) = Unit
            }.also {
                // this.nativeAd was just assigned the bound ad, so the new listener goes onto that
                // ad.
                this.nativeAd?.addNativeAdEventListener(it)
            }
        // The launcher is assigned before onBindView, so the binding step already sees the lucky
        // box feed config's launcher.
        adViewAdapter.nativeAdView.launcher = viewModel.luckyBoxFeedConfig.launcher
        adViewAdapter.onBindView(nativeAd)
    }

    override fun unbind() {
        nativeAdEventListener?.let { listener ->
            nativeAd?.removeNativeAdEventListener(listener)
        }
        // The adapter's view is torn down only after the listener has been detached from the ad.
        adViewAdapter.onDestroyView()
    }
}
