package com.zenvitec.buzzbenefit.interstitial

import com.zenvitec.buzzbenefit.BuzzAdError

/**
 * What an app is told of its [BuzzInterstitial]: the ads of a load are ready to show, or the load
 * (or a show before any ad) failed.
 */
interface BuzzInterstitialListener {
    fun onAdLoaded()

    fun onAdLoadFailed(error: BuzzAdError?)
}
