/*
 * Contract for managing native ads: load a batch, get or refresh an ad by key, peek at a
 * prefetched ad, and dispose.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError

internal interface NativeAdManager {

    fun dispose()
    @Throws(BuzzAdError::class)
    suspend fun getNativeAd(adKey: Int): NativeAd?
    suspend fun loadAds(requestAdCount: Int): Int
    fun peekNextNativeAd(): NativeAd?
    suspend fun refreshNativeAd(adKey: Int): NativeAd?

}
