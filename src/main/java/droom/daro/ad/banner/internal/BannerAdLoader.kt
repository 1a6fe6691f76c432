/*
 * Starts each banner load on a new main-thread coroutine scope, passing the unit id, banner type
 * and result callback to BannerAdLoadCoroutine. loadAd returns as soon as the coroutine is
 * launched.
 */
package droom.daro.ad.banner.internal

import android.content.Context
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.repository.DaroRemoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerAdLoader(
    internal val context: Context,
    internal val repository: DaroRemoteRepository
) {
    fun loadAd(
        adUnitId: String,
        adType: DaroBannerType,
        callback: (BannerAdLoadResult) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            BannerAdLoadCoroutine(adUnitId, adType, callback)
        }
    }
    
}
