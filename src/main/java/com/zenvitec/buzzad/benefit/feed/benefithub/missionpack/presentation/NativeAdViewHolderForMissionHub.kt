/*
 * Shows a feed ad inside the mission hub list by taking the NativeAd out of an Ad or CpsAd item
 * and passing it to the shared ad view adapter. bind registers an event listener on the ad and
 * wires the launcher into the ad view before binding. unbind removes that same listener and tears
 * down the adapter's view, so the two calls are meant to come in pairs.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeAdViewHolderForMissionHub(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    view: View,
    private val launcher: Launcher
) : BenefitHubListViewHolder(view) {
    private var nativeAd: NativeAd? = null
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        nativeAd = when (item) {
            is FeedListItem.Ad -> item.nativeAd
            is FeedListItem.CpsAd -> item.nativeAd
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }
        // Every callback is empty; the listener is kept in a field so unbind can remove the exact
        // instance that was added here.
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) {}
            override fun onClicked(nativeAd: NativeAd) {}
            override fun onParticipated(nativeAd: NativeAd) {}
            override fun onRewardRequested(nativeAd: NativeAd) {}
            override fun onRewarded(
                nativeAd: NativeAd,
                nativeAdRewardResult: RewardResult?
            ) {}
        }
        nativeAd?.addNativeAdEventListener(nativeAdEventListener!!)
        // The launcher is set before onBindView so the ad view already has it when binding runs.
        adViewAdapter.nativeAdView.launcher = launcher
        adViewAdapter.onBindView(nativeAd!!)
    }

    override fun unbind() {
        nativeAdEventListener?.let {
            nativeAd?.removeNativeAdEventListener(it)
        }
        adViewAdapter.onDestroyView()
    }
}
