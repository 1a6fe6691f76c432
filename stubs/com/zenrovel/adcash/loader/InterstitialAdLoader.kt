// Stand-in for the ADCash ad SDK's interstitial loader (not in the sources): no ad network is
// reached, so each request ends in the listener's onFailed (not loaded).
package com.zenrovel.adcash.loader

import android.app.Activity
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit

class InterstitialAdLoader(
    private val ownerActivity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    interface InterstitialExecutor {
        fun show()
    }

    interface InterstitialListener {
        fun onLoaded(executor: InterstitialExecutor, adType: InterstitialAdType)
        fun onFailed(adError: AdError)
        fun onOpened()
        fun onClosed(state: Boolean)
        fun onClicked()
    }

    fun requestAd() {
        listener.onFailed(AdError.of(AdErrorUnit.NOT_LOADED))
    }

    fun onDestroy() {}

    fun onPause() {}

    fun onResume() {}
}
