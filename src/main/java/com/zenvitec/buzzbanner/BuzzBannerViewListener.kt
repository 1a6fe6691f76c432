package com.zenvitec.buzzbanner

/**
 * Events of a BuzzBannerView's banner.
 */
interface BuzzBannerViewListener {
    fun onLoaded()

    fun onFailed(adError: AdError)

    fun onClicked()
}
