/*
 * Reports the outcome of an ad load: success with the ad and its info, or failure with an error.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError

/**
 * Contravariant in Ad, so a listener accepting a broader DaroAd type can serve a narrower one.
 */
interface DaroAdLoadListener<in Ad : DaroAd<*>> {
    fun onAdLoadSuccess(ad: Ad, adInfo: DaroAdInfo)
    fun onAdLoadFail(err: DaroAdLoadError)
}
