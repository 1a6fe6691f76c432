/*
 * Starts loading an ad as soon as it is constructed and publishes progress as a status flow,
 * moving from Idle to Loading and then to Success or Fail. isValid tells a consumer whether the
 * preload is still worth claiming.
 */
package droom.daro.view

import android.content.Context
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.loader.DaroDefaultAdLoader
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DaroViewAdPreLoader<AdUnit: DaroDefaultAdUnit, Ad: DaroAd<*>>(context: Context, adUnit: AdUnit) : DaroDefaultAdLoader<AdUnit, Ad, DaroAdLoadListener<in Ad>>(context, adUnit, true) {

    val status = MutableStateFlow<DaroViewAdPreLoaderStatus<Ad>>(DaroViewAdPreLoaderStatus.Idle())

    init {
        // The listener is set before load() so no result can arrive unobserved.
        setListener(object : DaroAdLoadListener<Ad> {
            override fun onAdLoadSuccess(result: Ad, adInfo: DaroAdInfo) {
                status.tryEmit(DaroViewAdPreLoaderStatus.Success(result, adInfo, System.currentTimeMillis()))
            }
            override fun onAdLoadFail(error: DaroAdLoadError) {
                status.tryEmit(DaroViewAdPreLoaderStatus.Fail(error))
            }
        })
        status.tryEmit(DaroViewAdPreLoaderStatus.Loading())
        load()
    }

    /**
     * Loading counts as valid; Success is valid while isExpired returns true, that is, up to 30
     * minutes after loading.
     */
    fun isValid(currentTimeStamp: Long): Boolean {
        return when (val status = status.value) {
            is DaroViewAdPreLoaderStatus.Fail -> { false }
            is DaroViewAdPreLoaderStatus.Idle -> { false }
            is DaroViewAdPreLoaderStatus.Loading -> { true }
            is DaroViewAdPreLoaderStatus.Success -> { status.isExpired(currentTimeStamp) }
        }
    }
}
