/*
 * Models the states of a preload; a successful result carries its load time in milliseconds.
 */
package droom.daro.view

import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError

sealed interface DaroViewAdPreLoaderStatus<Ad: DaroAd<*>> {
    class Idle<Ad: DaroAd<*>> : DaroViewAdPreLoaderStatus<Ad>
    class Loading<Ad: DaroAd<*>> : DaroViewAdPreLoaderStatus<Ad>
    class Success<Ad: DaroAd<*>>(val result: Ad, val adInfo: DaroAdInfo, val loadedTimestamp: Long) : DaroViewAdPreLoaderStatus<Ad> {
        fun isExpired(currentTimeStamp: Long): Boolean {
            // True while the ad is fresh: loaded at 1,000,000 and checked at 2,800,000 gives a
            // difference of 1,800,000, still true; one millisecond later gives false.
            return currentTimeStamp - loadedTimestamp <= 30 * 60 * 1000 // 30 minutes
        }
    }
    class Fail<Ad: DaroAd<*>>(val error: DaroAdLoadError) : DaroViewAdPreLoaderStatus<Ad>
}
