package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroInterstitialAdLoaderListener
import droom.daro.core.model.DaroInterstitialAd

/**
 * A subclass of [DaroAdLoader] used to load interstitial ads managed by
 * [DaroInterstitialAdUnit] and encapsulates use cases of interstitial loads.
 *
 * @param context         An Android [Context]
 * @param adUnit          A [DaroInterstitialAdUnit] used to load and manage [DaroInterstitialAd]
 */
class DaroInterstitialAdLoader(
    context: Context,
    val adUnit: DaroInterstitialAdUnit
) : DaroDefaultAdLoader<DaroInterstitialAdUnit, DaroInterstitialAd, DaroInterstitialAdLoaderListener>(
    context,
    adUnit
) {

    /**
     * Zero threshold: a failed interstitial load is reported at once; the caller decides whether
     * to load again.
     */
    override val retryThreshold: Int = 0
}
