/*
 * Builds, for one ad unit ID, a single ad service and the use cases over it, and exposes their
 * calls to callers as RxJava Singles. Each integer ad key gets its own view model, created on the
 * first listener, bind, unbind or remove call for that key. View models read ads back through a
 * provider object that turns those Singles into suspending calls. The pool and the provider share
 * the last requested ad count. Disposing tears down every view model first and then the service.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdEventsListener
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeRefreshEventsListener
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.reactive.awaitSingle

internal class NativeAd2PoolInternal(unitId: String) {

    companion object {
        const val MIN_AD_COUNT = 1
        const val MAX_AD_COUNT = 10
    }

    /**
     * One view model per ad key, filled only through getOrCreateViewModel; dispose disposes the
     * entries but does not remove them.
     */
    private val viewModels: HashMap<Int, NativeAd2ViewModel> = hashMapOf()

    /**
     * Kept as a field so dispose can release it; the load, get, peek and refresh use cases all
     * wrap this same instance.
     */
    private val nativeAdService: NativeAdServiceImpl

    private val getNativeAdUseCase: GetNativeAdUseCase
    private val isAutoRefreshEnabledOnUseCase: IsAutoRefreshEnabledOnUseCase
    private val loadAdsUseCase: LoadAdsUseCase
    private val peekNextNativeAdUseCase: PeekNextNativeAdUseCase
    private val refreshNativeAdUseCase: RefreshNativeAdUseCase

    /**
     * Written by loadAds, and also through the provider's setter, which goes around the private
     * setter.
     */
    internal var lastRequestAdCount: Int = 0
        private set

    /**
     * What the view models read ads through: the pool's own calls, each Single awaited.
     */
    private val nativeAd2Provider = object : NativeAd2Provider {
        override var lastRequestAdCount: Int
            get() = this@NativeAd2PoolInternal.lastRequestAdCount
            set(value) { this@NativeAd2PoolInternal.lastRequestAdCount = value }
        // awaitSingle suspends until the Single emits and rethrows its error in the coroutine. The
        // nullable return type comes from the provider contract, since an RxJava 3 Single never
        // emits null.
        override suspend fun getNativeAd(adKey: Int): NativeAd? = this@NativeAd2PoolInternal.getNativeAd(adKey).toFlowable().awaitSingle()
        override suspend fun isAutoRefreshEnabled(): Boolean? = this@NativeAd2PoolInternal.isAutoRefreshEnabled().toFlowable().awaitSingle()
        override fun peekNextNativeAd(): NativeAd? = this@NativeAd2PoolInternal.peekNextNativeAd()
        override suspend fun refreshNativeAd(adKey: Int): NativeAd? = this@NativeAd2PoolInternal.refreshNativeAd(adKey).toFlowable().awaitSingle()
    }

    /**
     * The remove and unbind calls also go through here, so calling them for a key that was never
     * bound creates and stores a new, unbound view model.
     */
    private fun getOrCreateViewModel(adKey: Int): NativeAd2ViewModel =
        if (viewModels.containsKey(adKey)) {
            viewModels[adKey]!!
        } else {
            NativeAd2ViewModel().also { putViewModel(adKey, it) }
        }

    private fun putViewModel(adKey: Int, nativeAd2ViewModel: NativeAd2ViewModel) {
        viewModels[adKey] = nativeAd2ViewModel
    }

    internal fun addNativeAd2EventListener(adKey: Int, listener: BuzzNativeAdEventsListener) =
        getOrCreateViewModel(adKey).addNativeAd2EventListener(listener)

    internal fun addNativeAd2StateChangedListener(adKey: Int, listener: BuzzNativeRefreshEventsListener) =
        getOrCreateViewModel(adKey).addNativeAd2StateChangedListener(listener)

    /**
     * Passes the shared provider so that the view model fetches and refreshes its ad through this
     * pool's use cases under the same key.
     */
    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) =
        getOrCreateViewModel(adKey).bind(
            dataSource = nativeAd2Provider,
            adKey = adKey,
            viewComponents = nativeAd2ViewComponents,
        )

    /**
     * View models are disposed before the service they read from.
     */
    internal fun dispose() {
        viewModels.forEach { it.value.dispose() }

        nativeAdService.dispose()
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> =
        getNativeAdUseCase(adKey = adKey)

    internal fun isAutoRefreshEnabled(): Single<Boolean> =
        isAutoRefreshEnabledOnUseCase()

    /**
     * The count is stored before the load Single is built, so the provider reports it even if the
     * load fails or is never subscribed.
     */
    internal fun loadAds(requestAdCount: Int): Single<Int> {
        this.lastRequestAdCount = requestAdCount
        return loadAdsUseCase(requestAdCount)
    }

    internal fun peekNextNativeAd(): NativeAd? =
        peekNextNativeAdUseCase()

    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> =
        refreshNativeAdUseCase(adKey = adKey)

    internal fun removeNativeAd2EventListener(adKey: Int, listener: BuzzNativeAdEventsListener) =
        getOrCreateViewModel(adKey).removeNativeAd2EventListener(listener)

    internal fun removeNativeAd2StateChangedListener(adKey: Int, listener: BuzzNativeRefreshEventsListener) =
        getOrCreateViewModel(adKey).removeNativeAd2StateChangedListener(listener)

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) =
        getOrCreateViewModel(adKey).unbindView(nativeAd2ViewComponents)

    init {
        // The same config instance goes to both the service and the auto-refresh use case, so both
        // read the same remote settings.
        val nativeRemoteConfig = NativeRemoteConfig()
        nativeAdService = NativeAdServiceImpl(
            nativeAdRepository = NativeAdRepositoryImpl(unitId = unitId),
            nativeRemoteConfig = nativeRemoteConfig,
        )

        loadAdsUseCase = LoadAdsUseCase(
            nativeAdService = nativeAdService,
        )
        getNativeAdUseCase = GetNativeAdUseCase(
            nativeAdService = nativeAdService,
        )
        peekNextNativeAdUseCase = PeekNextNativeAdUseCase(
            nativeAdService = nativeAdService,
        )
        isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(
            nativeRemoteConfig = nativeRemoteConfig,
        )
        refreshNativeAdUseCase = RefreshNativeAdUseCase(
            nativeAdService = nativeAdService,
        )
    }
}
