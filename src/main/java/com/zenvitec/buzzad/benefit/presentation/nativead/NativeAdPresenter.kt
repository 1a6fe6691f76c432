package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor

/**
 * The presenter of a native ad view: once the ad is participated (its conversion confirmed, or
 * the reward granted on another view of the same ad), the ad is marked so and its listeners told.
 */
class NativeAdPresenter(
    private val nativeAd: NativeAd?,
    private val campaignInteractor: CampaignInteractor,
) : NativeAdContract.Presenter {

    override fun onParticipated() {
        val nativeAd = nativeAd ?: return
        nativeAd.markAsRewarded()
        nativeAd.nativeAdEventListeners.forEach { it.onParticipated(nativeAd) }
    }
}
