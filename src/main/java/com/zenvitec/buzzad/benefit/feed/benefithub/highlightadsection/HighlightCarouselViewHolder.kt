/*
 * Binds one native ad into a view made by a BenefitHubAdViewAdapter for the highlight ad lists.
 * bind extracts the NativeAd from an Ad or CpsAd item and registers a listener on it before the
 * adapter fills the view. unbind removes that same listener and lets the adapter tear the view
 * down. The ad and listener are kept as fields so unbind can reach what the last bind attached.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.view.View

import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class HighlightCarouselViewHolder(
        private val adViewAdapter: BenefitHubAdViewAdapter,
        private val view: View,
) : BenefitHubListViewHolder(
        view,
) {

    private var nativeAd: NativeAd? = null
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        // Only Ad and CpsAd items carry a NativeAd here; any other item type throws.
        val boundNativeAd = if (item is FeedListItem.Ad) {
            item.nativeAd
        } else if (item is FeedListItem.CpsAd) {
            item.nativeAd
        } else {
            throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }
        nativeAd = boundNativeAd
        // Every callback is empty; the listener is kept so unbind can remove the exact same
        // instance.
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onRewarded(
                    nativeAd: NativeAd,
                    nativeAdRewardResult: RewardResult?,
            ) {
            }

            override fun onImpressed(nativeAd: NativeAd) {}

            override fun onClicked(nativeAd: NativeAd) {}

            override fun onRewardRequested(nativeAd: NativeAd) {}

            override fun onParticipated(nativeAd: NativeAd) {}
        }
        nativeAdEventListener?.let {
            nativeAd?.addNativeAdEventListener(it)
        }
        adViewAdapter.onBindView(boundNativeAd)
    }

    /**
     * Removes the listener added in bind, if any, then destroys the ad view through the adapter.
     */
    override fun unbind() {
        nativeAdEventListener?.let {
            nativeAd?.removeNativeAdEventListener(it)
        }
        adViewAdapter.onDestroyView()
    }
}
