/*
 * Turns requestAd calls into AdPopcorn interstitial loads. Each request destroys the earlier
 * APsspInterstitialLoader and starts a new one whose events go through loaderCallback. On a
 * successful load, the listener receives an executor that can show the ad later. Every event
 * except a load is passed on unchanged.
 */
package com.zenrovel.adcash.loader

import android.app.Activity
import com.zenrovel.adcash.ADCashSettings
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader.APsspInterstitialLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader.APsspInterstitialLoaderCallback
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * Interstitial loader of a placement: each requestAd loads one interstitial of the placement through the AdPopcorn
 * SSP provider; a loaded ad is handed to the listener with an executor that shows it.
 */
class InterstitialAdLoader(
    private val ownerActivity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    private val sourceName = "InterstitialAdLoader"
    /**
     * The current provider loader: null before the first requestAd and after onDestroy.
     */
    private var interstitialLoader: APsspInterstitialLoader? = null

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

    private val loaderCallback = object : APsspInterstitialLoaderCallback {
        override fun onLoaded() {
            ADCashSettings.printout.info(source = sourceName) { "onLoaded { placementId: $placementId }" }
            // The executor reads interstitialLoader only when show is called. After another
            // requestAd it shows the newer loader's ad; after onDestroy it does nothing.
            listener.onLoaded(object : InterstitialExecutor {
                override fun show() {
                    interstitialLoader?.show()
                }
            }, InterstitialAdType.INTERSTITIAL)
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.printout.info(source = sourceName) { "onFailed $error" }
            listener.onFailed(AdError.of(error))
        }

        // Opened, closed and clicked are forwarded without logging.
        override fun onOpened() = listener.onOpened()

        override fun onClosed(state: Boolean) = listener.onClosed(state)

        override fun onClicked() = listener.onClicked()
    }

    fun requestAd() {
        // The earlier loader is destroyed before being replaced, so at most one interstitial is
        // held.
        interstitialLoader?.onDestroy()
        interstitialLoader = APsspInterstitialLoader(ownerActivity, placementId, loaderCallback).also { it.requestLoad() }
    }

    fun onDestroy() {
        interstitialLoader?.onDestroy()
        interstitialLoader = null
    }

    /**
     * Both lifecycle calls do nothing for interstitials.
     */
    fun onPause() {}

    fun onResume() {}
}
