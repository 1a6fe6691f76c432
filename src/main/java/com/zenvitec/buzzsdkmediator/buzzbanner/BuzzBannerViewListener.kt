package com.zenvitec.buzzsdkmediator.buzzbanner

/**
 * Events of a BuzzBannerViewWrapper's banner, with the module's error carried as the mediator's
 * AdError. Each event does nothing unless overridden.
 */
interface BuzzBannerViewListener {
    fun onLoaded() {}

    fun onFailed(adError: AdError) {}

    fun onClicked() {}
}
