package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroAd

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import unnamed.DaroCoreSDK
import unnamed.DaroInitializer
import unnamed.MessageAdLoadError

/**
 * An ad loader that implements common ad loading functionality through an
 * internal single ad loader built for the ad unit.
 *
 * @param context      An Android [Context]
 * @param adUnit       A [DaroDefaultAdUnit] to be loaded
 * @param sendEventLog Whether load and ad events are sent to the event log
 *
 * @see DaroInterstitialAdLoader
 * @see DaroAppOpenAdLoader
 * @see DaroBannerAdLoader
 */
abstract class DaroDefaultAdLoader<T : DaroDefaultAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<in Ad>>(
    private val context: Context,
    private val adUnit: T,
    sendEventLog: Boolean = true
) : DaroAdLoader<T, Ad, LISTENER>(context, adUnit, sendEventLog) {

    private val loadingState = MutableStateFlow(false)

    /**
     * Cached only after a load has been issued through it; null stops retries via canLoadAd.
     */
    internal var internalSingleAdLoader: InternalSingleAdLoader<Ad>? = null

    // Loader
    override val canLoadAd: Boolean
        get() = internalSingleAdLoader != null && DaroInitializer.initialized && DaroInitializer.getAdUnit(
            adUnit.key
        ) != null

    final override suspend fun loadAdOnceInternal() {
        DaroCoreSDK.whenInitialized {
            tryLoad()
        }
    }

    // Reuses the existing internal loader or builds one, then loads through it
    private suspend fun tryLoad() {
        // If no loader can be built, nothing is cached and the load fails.
        val loader: InternalSingleAdLoader<Ad>? = internalSingleAdLoader ?: buildInternalSingleLoader(context, adUnit)
        if (loader != null) {
            loader.load(this, adEventListenerForEventLog)
            internalSingleAdLoader = loader
        } else {
            onAdLoadFail(MessageAdLoadError("Ad unit is not available"))
        }
    }

    // Init
    internal open fun buildInternalSingleLoader(context: Context, adUnit: T): InternalSingleAdLoader<Ad>? {
        if (DaroInitializer.getAdUnit(adUnit.key) == null) {
            return null
        }
        // Adapter exceptions become null, so the loader is treated as unavailable rather than
        // crashing.
        return try {
            @Suppress("UNCHECKED_CAST")
            (DaroCoreSDK.getDaroAdapter().buildInternalSingleLoader(context, adUnit) as InternalSingleAdLoader<Ad>?)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Built asynchronously on the main dispatcher; a load() that arrives first builds it in
     * tryLoad instead.
     */
    init {
        coroutineScope.launch {
            internalSingleAdLoader = buildInternalSingleLoader(context, adUnit)
        }
    }
}
