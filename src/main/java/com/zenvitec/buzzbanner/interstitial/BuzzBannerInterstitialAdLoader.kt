/*
 * Wraps the adcash interstitial loader for an Activity and forwards each callback to the caller's
 * listener, after wrapping the executor and mapping the ad type and error into BuzzBanner types.
 * The ad is shown through the executor passed to onLoaded, not through the loader. The lifecycle
 * methods and requestAd forward directly to the wrapped loader.
 */
package com.zenvitec.buzzbanner.interstitial

import android.app.Activity
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.adcash.loader.InterstitialAdLoader
import com.zenvitec.buzzbanner.AdError

class BuzzBannerInterstitialAdLoader(
    ownerActivity: Activity,
    placementId: String,
    listener: BuzzBannerInterstitialListener
) {
    private val interstitialAdLoader: InterstitialAdLoader

    /**
     * As an inner class, each executor keeps a reference to the loader that made it; show only
     * delegates to the library executor.
     */
    inner class BuzzBannerInterstitialExecutor(val executor: InterstitialAdLoader.InterstitialExecutor) {
        fun show() {
            executor.show()
        }
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutor, adType: BuzzBannerInterstitialAdType)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onClicked()
    }

    /**
     * Unlike the banner loader, this constructor reads no BuzzBanner credentials and reports
     * nothing on its own.
     */
    init {
        interstitialAdLoader = InterstitialAdLoader(ownerActivity, placementId, object : InterstitialAdLoader.InterstitialListener {
            override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) {
                val buzzBannerInterstitialExecutor = BuzzBannerInterstitialExecutor(executor)
                val buzzBannerInterstitialAdType = BuzzBannerInterstitialAdType.map(adType)
                listener.onLoaded(buzzBannerInterstitialExecutor, buzzBannerInterstitialAdType)
            }

            override fun onFailed(adError: com.zenrovel.adcash.AdError) {
                val buzzBannerError = AdError.map(adError)
                listener.onFailed(buzzBannerError)
            }

            override fun onOpened() {
                listener.onOpened()
            }

            // The library's closed flag passes through unchanged as the listener's completed
            // argument.
            override fun onClosed(state: Boolean) {
                listener.onClosed(state)
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })
    }

    fun onDestroy() {
        interstitialAdLoader.onDestroy()
    }

    fun onPause() {
        interstitialAdLoader.onPause()
    }

    fun onResume() {
        interstitialAdLoader.onResume()
    }

    fun requestAd() {
        interstitialAdLoader.requestAd()
    }
}
