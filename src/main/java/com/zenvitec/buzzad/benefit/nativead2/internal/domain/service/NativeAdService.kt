/*
 * Declares an Rx-based contract for loading a requested number of ads, peeking at the next ad, and
 * getting or refreshing an ad by integer key.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.service

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.rxjava3.core.Single

interface NativeAdService {
    fun loadAds(requestAdCount: Int): Single<Int>
    fun peekNextNativeAd(): NativeAd?
    fun getNativeAd(adKey: Int): Single<NativeAd>
    fun refreshNativeAd(adKey: Int): Single<NativeAd>
}
