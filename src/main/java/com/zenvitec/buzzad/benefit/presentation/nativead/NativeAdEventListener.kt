package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

/**
 * Told of what happens to a native ad: its impression, a click, the reward request and its
 * result, and the participation.
 */
interface NativeAdEventListener {
    fun onImpressed(ad: NativeAd)

    fun onClicked(ad: NativeAd)

    fun onRewardRequested(ad: NativeAd)

    fun onRewarded(ad: NativeAd, rewardResult: BuzzRewardResult?)

    fun onParticipated(ad: NativeAd)
}
