package com.zenvitec.buzzad.benefit.presentation.interstitial

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener

/**
 * Hands an interstitial's ads, config and listener from BuzzInterstitial.show() to the screen it
 * starts, which finds them by the unit id of its intent.
 */
class BuzzInterstitialDataManager private constructor() {
    private val configs = HashMap<String, BuzzInterstitialConfig>()
    private val nativeAds = HashMap<String, List<NativeAd>>()

    var interstitialAdEventListener: BuzzInterstitialListener? = null
        private set

    fun setInterstitialAdEventListener(listener: BuzzInterstitialListener) {
        interstitialAdEventListener = listener
    }

    fun setConfig(unitId: String, config: BuzzInterstitialConfig) {
        configs[unitId] = config
    }

    fun getConfig(unitId: String): BuzzInterstitialConfig? = configs[unitId]

    fun setNativeAds(unitId: String, ads: List<NativeAd>) {
        nativeAds[unitId] = ArrayList(ads)
    }

    fun getNativeAds(unitId: String): List<NativeAd> = nativeAds[unitId].orEmpty()

    companion object {
        private val instance = BuzzInterstitialDataManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
