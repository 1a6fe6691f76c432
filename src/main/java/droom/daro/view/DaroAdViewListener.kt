/*
 * Gives the load and ad callbacks empty default bodies, so a DaroAdView listener overrides only
 * the events it needs.
 */
package droom.daro.view

import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd

public interface DaroAdViewListener : DaroAdLoadListener<DaroViewAd>, DaroAdListener {

    override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {

    }

    override fun onAdLoadFail(err: DaroAdLoadError) {

    }

    override fun onAdClicked(adInfo: DaroAdInfo) {

    }

    override fun onAdImpression(adInfo: DaroAdInfo) {

    }
}
