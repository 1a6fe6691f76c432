/*
 * Suspends on loadAds and reports to the listener either the loaded ads or any Throwable, wrapped
 * in AdError.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdError

internal suspend fun NativeAdLoader.loadAdsAndNotify(
    params: NativeAdLoaderParams,
    callback: NativeAdLoader.OnAdsLoadedListener,
) {
    try {
        val ads = loadAds(params)
        callback.onAdsLoaded(ads)
    } catch (e: Throwable) {
        callback.onLoadError(AdError(e))
    }
}
