/*
 * Adapts BuzzNative's ad manager and remote config to NativeAd2Provider for bound view models.
 * Fields are read on each call, so before load() builds a manager, peeking gives null,
 * auto-refresh is false, and fetching or refreshing throws CLIENT_ERROR.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2Provider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError

internal class BuzzNativeDataSource(
    private val buzzNative: BuzzNative
) : NativeAd2Provider {
    /**
     * BuzzNative.load() sets this to 1 before each load.
     */
    override var lastRequestAdCount: Int = 0

    override fun peekNextNativeAd(): NativeAd? {
        return buzzNative.adManager?.peekNextNativeAd()
    }

    override suspend fun isAutoRefreshEnabled(): Boolean {
        return buzzNative.remoteConfigRepository?.isAutoRefreshEnabled() ?: false
    }

    @Throws(BuzzAdError::class)
    override suspend fun getNativeAd(adKey: Int): NativeAd {
        return buzzNative.adManager?.getNativeAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)
    }

    @Throws(BuzzAdError::class)
    override suspend fun refreshNativeAd(adKey: Int): NativeAd {
        return buzzNative.adManager?.refreshNativeAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)
    }
}
