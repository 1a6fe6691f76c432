/*
 * Runs a waterfall of banner ad requests for one placement. The given properties are queued in
 * order, and each poll takes the next one and builds a matching loader for its unit type. The
 * loader's onLoaded or onFailed callbacks, or a main-thread timeout, decide whether to report a
 * result or poll again. The queue, currentLoader and the pending timeout runnable are shared by
 * all these paths. Once the queue is empty, the last error reason is passed to the callback.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup

import com.zenrovel.adcash.platform.library.printout.PrintOut
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.library.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerHostNativeLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderBase
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderCallback
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerNativeLoader
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBanner
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerCallback
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerProperty
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * hostNativeView and nativeConfig are only read for NATIVE_HOST units, and both must be non-null
 * or that unit yields no loader.
 */
class APsspBanner(
    private val context: Context,
    private val placementAppKey: String,
    private val properties: List<AdsviserBannerProperty>,
    private val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val storeUrls: String,
    private val hostNativeView: ViewGroup? = null,
    private val nativeConfig: Map<NativeNetworkType, NativeConfig>? = null,
    private val callback: AdsviserBannerCallback,
) : AdsviserBanner(), APsspBannerLoaderCallback {

    private val sourceName = APsspBanner::class.java.simpleName
    /**
     * Filled once in init and never refilled, so after the waterfall is used up a later requestAD
     * reports failure at once.
     */
    private val loaderQueues: Queue<AdsviserBannerProperty> = LinkedList()
    /**
     * Every entry point except destroyLoader returns silently when this reference yields null, so
     * no callback is sent in that case.
     */
    private val weakContext = WeakReference(context)
    /**
     * At most one loader is live; it is destroyed before being replaced or discarded.
     */
    private var currentLoader: APsspBannerLoaderBase? = null

    /**
     * Counts the constructor list, not what remains queued; with three properties it stays 3 after
     * polling.
     */
    override val propertySize: Int = properties.size

    /**
     * Properties initialise in declaration order, so leakHandler and timeoutRunnable are still
     * unset here; init must not call poll or the timeout methods.
     */
    init {
        // fill the loader queue from the given properties
        properties.forEach { fillLoaderQueue(bannerProperty = it) }
        Settings.printout.info(sourceName) {
            "init::makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }"
        }
    }

    /**
     * Both branches add to the same queue, so every property keeps its input order whatever its
     * unitSize.
     */
    private fun fillLoaderQueue(bannerProperty: AdsviserBannerProperty) {
        weakContext.get() ?: return
        when (bannerProperty.unitSize) {
            AdsviserBannerUnitSize.DYNAMIC -> loaderQueues
            else -> loaderQueues
        }.add(bannerProperty)
    }

    /**
     * Returns null for a lost context, for an unlisted unit type, or for NATIVE_HOST without view
     * or config. poll has already started the timeout by then, so such an entry is skipped only
     * when the timeout fires.
     */
    private fun loaderFactory(property: AdsviserBannerProperty): APsspBannerLoaderBase? {
        val applicationContext: Context = weakContext.get() ?: return null
        return when (property.unitType) {
            AdsviserBannerUnit.BANNER -> APsspBannerLoader(
                context = applicationContext,
                placementId = property.placementId,
                placementAppKey = placementAppKey,
                bannerSize = property.unitSize,
                mediationExtra = property.mediationExtra,
                storeUrls = storeUrls,
                loaderCallback = this
            )

            AdsviserBannerUnit.NATIVE -> APsspBannerNativeLoader(
                context = applicationContext,
                placementId = property.placementId,
                placementAppKey = placementAppKey,
                nativeBannerSize = property.unitSize,
                loaderCallback = this
            )

            AdsviserBannerUnit.NATIVE_HOST -> {
                if (hostNativeView == null || nativeConfig == null) {
                    return null
                }
                APsspBannerHostNativeLoader(
                    context = applicationContext,
                    placementId = property.placementId,
                    placementAppKey = placementAppKey,
                    nativeBannerSize = property.unitSize,
                    nativeContainer = hostNativeView,
                    nativeConfigs = nativeConfig,
                    loaderCallback = this
                )
            }

            else -> null
        }
    }

    /**
     * errorReason reaches the callback only when the queue is empty. For example, with two queued
     * properties failing with X then Y, the caller sees Y. An unverified age stops here, before
     * any dequeue or timeout.
     */
    private fun poll(errorReason: AdsviserError) {
        weakContext.get() ?: return
        if (ageVerifier.isVerified.not()) {
            callback.onNeedAgeVerification()
            return
        }
        val property = loaderQueues.poll()
        if (property != null) {
            Settings.printout.info(sourceName) {
                "poll { queueCount: ${loaderQueues.size}, bannerSize: ${property.unitSize.name}, " +
                        "placementID: ${property.placementId} }"
            }
            // The timeout starts before the loader exists, so a loader that never calls back still
            // ends its attempt after placementTimeout milliseconds.
            startTimeout()
            currentLoader?.onDestroy()
            currentLoader = loaderFactory(property = property)
            currentLoader?.requestLoad()
        } else {
            Settings.printout.info(sourceName) { "poll { queue: empty }" }
            stopTimeout()
            callback.onFailed(errorReason)
        }
    }

    /**
     * Clearing any pending run first keeps at most one timeout scheduled.
     */
    private fun startTimeout() {
        Result.runCatching {
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            Settings.printout.error(it, sourceName) {
                "startTimeout::leakHandler.removeCallbacks::exception"
            }
        }
        Settings.printout.info(sourceName) { "startTimeout 'LeakHandler started($placementTimeout)'" }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        Settings.printout.info(sourceName) { "stopTimeout 'LeakHandler removed'" }
        Result.runCatching {
            leakHandler.removeCallbacks(timeoutRunnable)
        }.onFailure {
            Settings.printout.error(it, sourceName) {
                "stopTimeout::leakHandler.removeCallbacks::exception"
            }
        }
    }

    override fun onClicked() {
        Settings.printout.info(sourceName) { "onClicked" }
        weakContext.get() ?: return
        callback.onClicked()
    }

    /**
     * Stopping the timeout first keeps it from destroying a loader that has already succeeded.
     */
    override fun onLoaded(view: View, networkUnitName: String) {
        stopTimeout()
        weakContext.get() ?: return
        val loader = currentLoader
        if (loader != null) {
            Settings.printout.info(sourceName) {
                "onLoaded { loader: ${loader.loaderName}, network: $networkUnitName }"
            }
            callback.onLoaded(view, loader.bannerUnitSize, networkUnitName)
        } else {
            poll(APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, APsspNetworkUnit.UNKNOWN))
        }
    }

    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(sourceName) { "onFailed { loader: ${currentLoader?.loaderName}, error: $error }" }
        stopTimeout()
        weakContext.get() ?: return
        // A blocked error ends the whole waterfall by clearing the queue, instead of moving on to
        // the next property.
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null
            loaderQueues.clear()
            callback.onFailed(APsspErrorUnit.of(AdErrorUnit.BLOCKED, APsspNetworkUnit.UNKNOWN))
        } else {
            currentLoader?.onDestroy()
            currentLoader = null
            poll(error)
        }
    }

    override fun requestAD() {
        requestAdNoAd()
    }

    /**
     * SSP_NO_AD is only reported if the queue is already empty when polled.
     */
    fun requestAdNoAd() {
        weakContext.get() ?: return
        poll(APsspErrorUnit.of(AdErrorUnit.SSP_NO_AD, APsspNetworkUnit.UNKNOWN))
    }

    override fun onPause() {
        pauseLoader()
    }

    /**
     * A loader exception here is logged and not rethrown, so pausing cannot crash the host.
     */
    fun pauseLoader() {
        weakContext.get() ?: return
        Result.runCatching {
            currentLoader?.onPause()
        }.onFailure {
            Settings.printout.error(sourceName) {
                "onPause::exception '$it'"
            }
        }
    }

    override fun onResume() {
        resumeLoader()
    }

    fun resumeLoader() {
        weakContext.get() ?: return
        Result.runCatching {
            currentLoader?.onResume()
        }.onFailure {
            Settings.printout.error(sourceName) {
                "onResume::exception '$it'"
            }
        }
    }

    override fun onDestroy() {
        destroyLoader()
    }

    /**
     * The timeout is stopped before destroying, so its runnable cannot poll afterwards.
     * currentLoader and the queue are left as they are.
     */
    fun destroyLoader() {
        stopTimeout()
        Result.runCatching {
            currentLoader?.onDestroy()
        }.onFailure {
            Settings.printout.error(sourceName) {
                "onDestroy::exception '$it'"
            }
        }
    }

    /**
     * Bound to the main looper, so timeoutRunnable and any poll it starts run on the main thread;
     * it only carries posted runnables and handles no messages.
     */
    class LeakHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {}
    }

    private val leakHandler = LeakHandler()
    /**
     * The expired loader is destroyed and cleared before the context check, so it is released even
     * when no further poll happens.
     */
    private val timeoutRunnable = Runnable {
        Settings.printout.info(sourceName) { "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }" }
        currentLoader?.onDestroy()
        currentLoader = null
        weakContext.get() ?: return@Runnable
        poll(APsspErrorUnit.of(AdErrorUnit.LOAD_TIMEOUT, APsspNetworkUnit.UNKNOWN))
    }
}
