// Stand-in for the ADCash ad SDK's banner loader (not in the sources): it keeps the app key it is
// given; no ad network is reached, so each request ends in the listener's onFailed (not loaded).
package com.zenrovel.adcash.loader

import android.content.Context
import android.view.View
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit

class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val bannerAdSize: BannerAdSize,
    private val listener: BannerListener,
) {
    var appKeySetting: AppKeySetting? = null
        private set

    interface BannerListener {
        fun onLoaded(bannerAdView: View, bannerAdSize: BannerAdSize)
        fun onFailed(adError: AdError)
        fun onClicked()
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    fun requestAd() {
        listener.onFailed(AdError.of(AdErrorUnit.NOT_LOADED))
    }

    fun onDestroy() {}

    fun onPause() {}

    fun onResume() {}
}
