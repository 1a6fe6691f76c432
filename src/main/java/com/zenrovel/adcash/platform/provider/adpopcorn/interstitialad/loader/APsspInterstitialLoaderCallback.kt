package com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader

import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/** What an AdPopcorn interstitial loader reports: loaded, failed (to load or to open), opened, closed, clicked. */
interface APsspInterstitialLoaderCallback {
    fun onLoaded()
    fun onFailed(error: AdsviserError)
    fun onOpened()
    fun onClosed(state: Boolean)
    fun onClicked()
}
