package droom.daro.core.listener

import droom.daro.core.model.DaroLightPopupAd

/** What the app hears from a DaroLightPopupAdLoader: the loaded ad, or why none loaded. */
interface DaroLightPopupAdLoaderListener : DaroAdLoadListener<DaroLightPopupAd>
