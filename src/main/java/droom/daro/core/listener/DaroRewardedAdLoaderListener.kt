package droom.daro.core.listener

import droom.daro.core.model.DaroRewardedAd

/** What the app hears from a DaroRewardedAdLoader: the loaded ad, or why none loaded. */
interface DaroRewardedAdLoaderListener : DaroAdLoadListener<DaroRewardedAd>
