/*
 * Loads up to ten native ads for one unit and wraps each in a BuzzNative that shares the group's
 * ad manager, remote config repository and view model map. load validates its input and discards
 * the previous batch. It then runs the manager on a main-thread scope and reports the resulting
 * list through a callback. dispose cancels that scope and tears down every native, every cached
 * view model and the manager, and a later load launches into the cancelled scope.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads and holds a group of [BuzzNative] ads for one unit.
 */
class BuzzNativeGroup(private val unitId: String) {
    private val remoteConfigRepository: RemoteConfigRepository by kotlin.lazy {
        NativeRemoteConfig()
    }
    private val nativeAdManager: NativeAdManager by kotlin.lazy { NativeAdManagerImpl(NativeAdRepositoryImpl(unitId), remoteConfigRepository) }
    /**
     * Shared by every BuzzNative in the group; entries are disposed and cleared only in dispose.
     */
    private val viewModelMap: HashMap<Int, NativeAd2ViewModel> = hashMapOf()
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope, and the Main dispatcher
     * runs both callbacks on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val _natives = arrayListOf<BuzzNative>()
    private var loadJob: Job? = null

    /**
     * Returns the backing list itself, so a reference the caller keeps changes on the next load.
     */
    val natives: List<BuzzNative>
        get() = _natives

    val nativeCount: Int
        get() = natives.size

    fun load(
        requestAdCount: Int,
        onSuccess: (nativeAds: Any) -> Unit,
        onFailure: (error: BuzzAdError) -> Unit
    ) {
        // Example: a count of 0 or 11 fails at once with CLIENT_ERROR and leaves the current
        // natives untouched.
        if (requestAdCount !in MIN_AD_COUNT..MAX_AD_COUNT) {
            return onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
        }

        if (!BuzzAdBenefitBase.isInitialized()) {
            return onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
        }

        // The previous load is cancelled and the old natives disposed before the new request, so
        // results of two loads never mix.
        loadJob?.cancel()
        natives.forEach { it.dispose() }
        _natives.clear()

        NativeAdMetricsRecorder.recordRequest(unitId, requestAdCount)

        // Keys run from 0 up to the count loadAds returns: 3 gives keys 0, 1 and 2, while 0 gives
        // an empty list that is still reported through onSuccess.
        loadJob = scope.launch {
            runCatching { nativeAdManager.loadNatives(requestAdCount) }
                .onSuccess { loaded ->
                    _natives.addAll(loaded)
                    onSuccess(natives)
                }
                .onFailure {
                    // Cancellation from a newer load or from dispose is rethrown, not reported as
                    // a failure.
                    if (it is CancellationException) throw it
                    onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
                }
        }
    }

    /**
     * Accessing nativeAdManager here creates it if load never ran.
     */
    fun dispose() {
        scope.cancel()
        natives.forEach { it.dispose() }
        viewModelMap.forEach { it.value.dispose() }
        viewModelMap.clear()
        nativeAdManager.dispose()
    }

    /**
     * Loads the ads into the manager and gives each loaded ad its own [BuzzNative] (ad keys 0, 1,
     * ...), all sharing this group's manager and view models.
     */
    private suspend fun NativeAdManager.loadNatives(requestAdCount: Int): List<BuzzNative> =
        (0 until loadAds(requestAdCount)).map { adKey ->
            BuzzNative(viewModelMap, adKey, unitId, this, remoteConfigRepository)
        }

    companion object {
        /**
         * Inclusive bounds that load checks against requestAdCount.
         */
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }
}
