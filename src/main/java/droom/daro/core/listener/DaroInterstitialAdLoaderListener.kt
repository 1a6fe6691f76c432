package droom.daro.core.listener

import droom.daro.core.model.DaroInterstitialAd

/** What the app hears from a DaroInterstitialAdLoader: the loaded ad, or why none loaded. */
interface DaroInterstitialAdLoaderListener : DaroAdLoadListener<DaroInterstitialAd>
