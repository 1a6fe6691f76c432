/*
 * Wraps the callback-based NativeAdLoader in an RxJava Single. Each subscription builds a new
 * loader for the unit id and asks for one refreshed ad. The loaded ad or the load error becomes
 * the Single's success or error.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.SingleEmitter
import io.reactivex.Single

object FeedInterstitialAdLoader {
    fun loadNativeAd(unitId: String): Single<NativeAd> {
        return Single.create { emitter ->
            load(unitId, emitter)
        }
    }

    private fun load(unitId: String, emitter: SingleEmitter<NativeAd>) {
        NativeAdLoader(unitId).loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                emitter.onSuccess(nativeAd)
            }

            override fun onLoadError(error: AdError) {
                // tryOnError is used so an error arriving after the subscriber has disposed is
                // dropped instead of reaching the global RxJava error handler.
                emitter.tryOnError(error)
            }
        }, NativeAdLoaderParams.Builder().count(1).refresh(true).build())
    }
}
