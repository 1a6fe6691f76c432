/*
 * Wraps the BuzzBanner module's ad loader so callers deal only in mediator types. The constructor
 * builds the module loader at once, converting the requested size to the module's size. It routes
 * the module's load, failure and click callbacks to the caller's listener, converting the size and
 * the error on the way. Lifecycle calls and requestAd pass straight through to that loader.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.view.View
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAdLoader

class BuzzBannerAdLoaderWrapper(
        context: Context,
        placementId: String,
        buzzBanner: BuzzBannerWrapper.BannerSize,
        private val listener: BuzzBannerAdLoaderListener
) {
    private val adLoader : BuzzBannerAdLoader

    init {
        adLoader = BuzzBannerAdLoader(context, placementId, BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(buzzBanner), object : BuzzBannerAdLoader.BuzzBannerAdLoaderListener {
            override fun onLoaded(adView: View, adSize: BuzzBanner.BannerSize) {
                // A module size with no mediator match, or null, reaches the listener as W320XH50.
                listener.onLoaded(size = BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(adSize), adView = adView)
            }

            override fun onFailed(error: com.zenvitec.buzzbanner.AdError) {
                listener.onFailed(AdError(error.errorMessage))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })

    }

    fun onResume() {
        adLoader.onResume()
    }

    fun onPause(){
        adLoader.onPause()
    }

    fun onDestroy(){
        adLoader.onDestroy()
    }

    fun requestAd(){
        adLoader.requestAd()
    }

    interface BuzzBannerAdLoaderListener {
        fun onLoaded(adView: View, size: BuzzBannerWrapper.BannerSize)

        fun onFailed(error: AdError)

        fun onClicked()
    }

    companion object
}
