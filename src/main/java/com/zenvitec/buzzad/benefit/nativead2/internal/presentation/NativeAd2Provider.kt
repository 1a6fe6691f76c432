/*
 * Declares the contract for supplying native ads by key: fetch, refresh, peek the next ad and read
 * the auto-refresh setting; fetch and refresh may throw BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError

interface NativeAd2Provider {
    var lastRequestAdCount: Int

    @Throws(BuzzAdError::class)
    suspend fun getNativeAd(adKey: Int): NativeAd?
    suspend fun isAutoRefreshEnabled(): Boolean?
    fun peekNextNativeAd(): NativeAd?

    @Throws(BuzzAdError::class)
    suspend fun refreshNativeAd(adKey: Int): NativeAd?
}
