package droom.daro.core.listener

import droom.daro.core.model.DaroAppOpenAd

/** What the app hears from a DaroAppOpenAdLoader: the loaded ad, or why none loaded. */
interface DaroAppOpenAdLoaderListener : DaroAdLoadListener<DaroAppOpenAd>
