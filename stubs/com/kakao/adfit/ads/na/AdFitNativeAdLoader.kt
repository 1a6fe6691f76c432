// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. AdFit's server can't be reached from here, so every load ends in "no ad": the
// listener's onAdLoadError with AdFit's no-fill code (302), on the main thread. The ad unit ids asked for are kept
// in requestedAdUnitIds (what AdFit's server would have seen), for tests to read.
package com.kakao.adfit.ads.na

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class AdFitNativeAdLoader private constructor(
    val adUnitId: String,
) {
    interface AdLoadListener {
        fun onAdLoaded(binder: AdFitNativeAdBinder)

        fun onAdLoadError(errorCode: Int)
    }

    fun loadAd(request: AdFitNativeAdRequest, listener: AdLoadListener): Boolean {
        requestedAdUnitIds.add(adUnitId)
        Handler(Looper.getMainLooper()).post { listener.onAdLoadError(NO_AD) }
        return true
    }

    companion object {
        private const val NO_AD = 302

        @JvmField
        val requestedAdUnitIds: MutableList<String> = CopyOnWriteArrayList()

        @JvmStatic
        fun create(context: Context, adUnitId: String): AdFitNativeAdLoader = AdFitNativeAdLoader(adUnitId)
    }
}
