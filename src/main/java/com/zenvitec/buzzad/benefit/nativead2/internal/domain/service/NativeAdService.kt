package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import xs.k0_2

/**
 * Ads are addressed by an Int key; loadAds takes the requested count.
 */
interface NativeAdService {
    fun loadAds(requestAdCount: Int): k0_2<Int>
    fun peekNextNativeAd(): NativeAd?
    fun getNativeAd(adKey: Int): k0_2<NativeAd>
    fun refreshNativeAd(adKey: Int): k0_2<NativeAd>
}
