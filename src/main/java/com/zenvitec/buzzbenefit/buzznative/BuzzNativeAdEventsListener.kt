package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * Told of the ads a [BuzzNative] shows: each ad requested and loaded into the view, its
 * impression, click, participation and reward (with the ad the view holds then), and the end of the ads.
 */
interface BuzzNativeAdEventsListener {
    fun onRequested()
    fun onLoaded(nativeAd: BuzzNativeAd)
    fun onCompleted()
    fun onError(adError: BuzzAdError)
    fun onImpressed(nativeAd: BuzzNativeAd?)
    fun onClicked(nativeAd: BuzzNativeAd?)
    fun onParticipated(nativeAd: BuzzNativeAd?)
    fun onRewardRequested(nativeAd: BuzzNativeAd?)
    fun onRewarded(nativeAd: BuzzNativeAd?, nativeAdRewardResult: BuzzRewardResult)
}
