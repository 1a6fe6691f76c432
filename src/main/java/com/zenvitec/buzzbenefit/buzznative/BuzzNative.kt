/*
 * Loads native ads for one ad unit and reports the result through callbacks run in a coroutine on
 * Dispatchers.Main. Each BuzzNative keeps view models keyed by ad key, a data source that reads
 * its ad manager and remote config, and its own coroutine scope. The public constructor leaves the
 * manager null until the first load() builds default dependencies, while the internal constructor
 * injects them. load() checks SDK initialization, records a request, attaches listeners, sets the
 * requested count to 1 and launches loadNativeAds. dispose() cancels that scope and detaches the
 * listeners.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.data.manager.NativeAdManagerImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2Provider
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewComponents
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Loads native ads for an ad unit.
 *
 * Usage instructions
 * 1. Pass an ad unit ID when initializing the instance
 * 2. Load the ad by calling the load() method
 */
public class BuzzNative {
    /**
     * One view model per ad key, created on demand by getViewModel so every caller for a key
     * shares the same instance.
     */
    private var viewModels: HashMap<Int, NativeAd2ViewModel> = HashMap()
    /**
     * Set to true only by the internal constructor; dispose() disposes the view models and manager
     * only while this is false.
     */
    private var ownsModels: Boolean = false
    internal val dataSource: NativeAd2Provider = BuzzNativeDataSource(this)
    /**
     * SupervisorJob keeps one failed load from cancelling other launched loads, and
     * Dispatchers.Main makes both callbacks run on the main dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    internal val adKey: Int
    private val unitId: String
    internal var adManager: NativeAdManager? = null
    internal var remoteConfigRepository: RemoteConfigRepository? = null

    public var refreshEventsListener: BuzzNativeRefreshEventsListener? = null
        set(value) {
            // Removes the old listener before storing the new one, so replacing a listener leaves
            // only the new one attached; assigning null just removes it.
            val old = field
            if (old != null) {
                getViewModel(adKey).removeNativeAd2StateChangedListener(old)
            }
            field = value
            if (value != null) {
                getViewModel(adKey).addNativeAd2StateChangedListener(value)
            }
        }

    public var adEventsListener: BuzzNativeAdEventsListener? = null
        set(value) {
            // Same swap as refreshEventsListener, but on the view model's ad event listeners.
            val old = field
            if (old != null) {
                getViewModel(adKey).removeNativeAd2EventListener(old)
            }
            field = value
            if (value != null) {
                getViewModel(adKey).addNativeAd2EventListener(value)
            }
        }

    /**
     * Initialize BuzzNative with an ad unit ID
     * @param unitId ad unit id
     */
    public constructor(unitId: String) {
        // Uses ad key 1 and leaves adManager null, so dependencies are built lazily by load().
        this.adKey = DEFAULT_AD_KEY
        this.unitId = unitId
    }

    internal constructor(
        viewModels: HashMap<Int, NativeAd2ViewModel>,
        adKey: Int,
        unitId: String,
        nativeAdManager: NativeAdManager,
        remoteConfigRepository: RemoteConfigRepository
    ) {
        this.adKey = adKey
        this.unitId = unitId
        this.viewModels = viewModels
        this.ownsModels = true
        this.adManager = nativeAdManager
        this.remoteConfigRepository = remoteConfigRepository
    }

    /**
     * Loads an ad.
     * @param onSuccess Callback for ad loading success. It takes the loaded BuzzNativeAd object as
     * an argument.
     * @param onFailure Callback for ad loading failure. It takes a BuzzAdError object as an argument.
     */
    public fun load(
        onSuccess: ((BuzzNativeAd) -> Unit),
        onFailure: ((BuzzAdError) -> Unit)
    ) {
        // Fails synchronously with CLIENT_ERROR before recording a request or launching a
        // coroutine.
        if (!BuzzAdBenefitBase.isInitialized()) {
            onFailure(BuzzAdError(BuzzAdError.Type.CLIENT_ERROR))
            return
        }

        // Only the first load on an instance without a manager builds defaults; later loads reuse
        // them.
        if (adManager == null) {
            buildDefaultDependencies()
        }

        NativeAdMetricsRecorder.recordRequest(unitId, 1)

        refreshEventsListener?.let { refreshListener ->
            getViewModel(adKey).addNativeAd2StateChangedListener(refreshListener)
        }

        adEventsListener?.let { listener ->
            getViewModel(adKey).addNativeAd2EventListener(listener)
        }
        // loadNativeAds passes this count to loadAds, so each load asks for exactly one ad.
        dataSource.lastRequestAdCount = 1

        // load() returns at once; if dispose() cancels the scope first, neither callback runs.
        scope.launch {
            loadNativeAds(
                buzzNative = this@BuzzNative,
                onSuccess = onSuccess,
                onFailure = onFailure
            )
        }
    }

    internal fun bindPool(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getViewModel(adKey).bind(dataSource, adKey, nativeAd2ViewComponents)
    }

    internal fun unbindPool(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        getViewModel(adKey).unbindView(nativeAd2ViewComponents)
    }

    internal fun getViewModel(adKey: Int): NativeAd2ViewModel {
        if (viewModels.containsKey(adKey)) {
            return viewModels[adKey] as NativeAd2ViewModel
        } else {
            val viewModel = NativeAd2ViewModel()
            viewModels[adKey] = viewModel
            return viewModel
        }
    }

    /**
     * Cancels pending loads first so no callback fires after disposal; the null assignments go
     * through the setters and detach listeners from the view model.
     */
    internal fun dispose() {
        scope.cancel()
        if (!ownsModels) {
            viewModels.values.forEach { it.dispose() }
            adManager?.dispose()
        }
        refreshEventsListener = null
        adEventsListener = null
    }

    /**
     * The one config repository feeds both the new manager and, through the field, the data
     * source's auto-refresh check.
     */
    private fun buildDefaultDependencies() {
        val defaultRemoteConfigRepository = NativeRemoteConfig()
        val defaultAdManager = NativeAdManagerImpl(
            nativeAdRepository = NativeAdRepositoryImpl(unitId),
            nativeRemoteConfig = defaultRemoteConfigRepository
        )

        remoteConfigRepository = defaultRemoteConfigRepository
        adManager = defaultAdManager
    }

    private companion object {
        private const val DEFAULT_AD_KEY = 1
    }
}

/**
 * Loads the requested ads into the native's ad manager and hands the one for its ad key to
 * onSuccess; no ad, or any failure, goes to onFailure as a BuzzAdError.
 */
private suspend fun loadNativeAds(
    buzzNative: BuzzNative,
    onSuccess: ((BuzzNativeAd) -> Unit),
    onFailure: ((BuzzAdError) -> Unit)
) {
    // CancellationException is rethrown so cancellation from dispose() ends the coroutine instead
    // of reaching onFailure; any other exception, including a thrown BuzzAdError, is wrapped with
    // BuzzAdError(e).
    try {
        val adManager = buzzNative.adManager ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)
        // EMPTY_RESPONSE results both when zero ads load and when ads load but none exists for
        // this ad key.
        if (adManager.loadAds(buzzNative.dataSource.lastRequestAdCount) == 0) {
            throw BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
        }
        val nativeAd = adManager.getNativeAd(buzzNative.adKey) ?: throw BuzzAdError(BuzzAdError.Type.EMPTY_RESPONSE)
        onSuccess(BuzzNativeAd(nativeAd))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onFailure(BuzzAdError(e))
    }
}
