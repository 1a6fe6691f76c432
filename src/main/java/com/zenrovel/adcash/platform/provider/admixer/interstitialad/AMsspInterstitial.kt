/*
 * Runs a waterfall of interstitial ad sources, trying one queued property at a time until one
 * loads or the queue runs out. Each request polls the next property, starts a timeout, builds the
 * loader that matches its unit type and asks it to load. Loader results come back through the
 * callback methods here. A load or open stops the timeout and is passed to the outer callback,
 * while a failure or a timeout destroys the current loader and polls again. The activity is held
 * weakly for liveness checks, so every step stops silently once it is gone or no longer alive.
 */
package com.zenrovel.adcash.platform.provider.admixer.interstitialad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenrovel.adcash.platform.library.extension.isAlive
import com.zenrovel.adcash.platform.provider.admixer.AMsspErrorUnit
import com.zenrovel.adcash.platform.library.Settings
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialBoxLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialLoaderCallback
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialNativeLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialRewardVideoLoader
import com.zenrovel.adcash.platform.provider.admixer.interstitialad.loader.AMsspInterstitialVideoLoader
import com.zenrovel.adcash.platform.provider.basement.AdsviserAgeVerifier
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitial
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialCallback
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialLoaderBase
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialProperty
import com.zenrovel.adcash.platform.provider.basement.interstitialad.AdsviserInterstitialUnit
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * Acts as both the public interstitial and the callback that every loader it creates reports to,
 * so all loader events pass through here before they reach callback.
 */
class AMsspInterstitial(
    private val ownerActivity: Activity,
    private val placementAppKey: String,
    private val properties: List<AdsviserInterstitialProperty>,
    internal val placementTimeout: Long,
    private val ageVerifier: AdsviserAgeVerifier,
    private val mediationExtra: HashMap<String, Any>? = null,
    private val callback: AdsviserInterstitialCallback
) : AdsviserInterstitial(), AMsspInterstitialLoaderCallback {

    private val sourceName = "AMsspInterstitial"
    private val weakActivity = WeakReference(ownerActivity)
    private val leakHandler = LeakHandler()
    /**
     * Captured once at construction, so getPropertySize reports the configured count even after
     * the queue has been drained.
     */
    private val propertySize = properties.size
    /**
     * Holds at most one loader at a time; it is null before the first poll, after a failure or
     * timeout, and whenever loaderFactory returns null.
     */
    internal var currentLoader: AdsviserInterstitialLoaderBase? = null
    /**
     * Filled once in the order of properties and never refilled; with three properties where the
     * first two fail, the third is tried and then any later poll finds the queue empty.
     */
    internal val loaderQueues: Queue<AdsviserInterstitialProperty> = LinkedList()

    init {
        properties.forEach { property ->
            loaderQueues.add(property)
        }
        Settings.printout.info(sourceName = sourceName) { "init:makeQueue { queueCount: ${loaderQueues.size}, queue: ${loaderQueues.toString()} }" }
    }

    /**
     * Returns null when the activity is gone or not alive, or when the unit type has no matching
     * branch. Only the reward-video and video loaders receive mediationExtra, and only the video
     * loader receives videoInterval.
     */
    private fun loaderFactory(property: AdsviserInterstitialProperty): AMsspInterstitialLoaderBase? {
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            return when (property.unitType) {
                AdsviserInterstitialUnit.INTERSTITIAL -> AMsspInterstitialLoader(
                    ownerActivity, placementAppKey, property.placementID, this
                )
                AdsviserInterstitialUnit.INTERSTITIAL_NATIVE -> AMsspInterstitialNativeLoader(
                    ownerActivity, placementAppKey, property.placementID, this
                )
                AdsviserInterstitialUnit.INTERSTITIAL_BOX -> AMsspInterstitialBoxLoader(
                    ownerActivity, placementAppKey, property.placementID, this
                )
                AdsviserInterstitialUnit.INTERSTITIAL_REWARD_VIDEO -> AMsspInterstitialRewardVideoLoader(
                    ownerActivity, placementAppKey, property.placementID, mediationExtra, this
                )
                AdsviserInterstitialUnit.INTERSTITIAL_VIDEO -> AMsspInterstitialVideoLoader(
                    ownerActivity, placementAppKey, property.placementID, property.videoInterval, mediationExtra, this
                )
                else -> null
            }
        } ?: return null
    }

    private fun poll() {
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            // Checked before polling, so a missing age verification leaves the queue untouched and
            // the same property is tried on the next request.
            if (ageVerifier.isVerified().not()) {
                callback.onNeedAgeVerification()
                return
            }
            loaderQueues.poll()?.also { property ->
                Settings.printout.info(sourceName = sourceName) { "poll { type: ${property.unitType.name}, q-count: ${loaderQueues.size}, pid: ${property.placementID}, v-interval: ${property.videoInterval} }" }
                // The timeout is started before the loader is built, so a property whose
                // loaderFactory result is null is still skipped after placementTimeout, when the
                // timeout runnable polls again.
                startTimeout()
                currentLoader = loaderFactory(property)
                currentLoader?.requestLoad()
            } ?: run {
                Settings.printout.info(sourceName = sourceName) { "poll { queue: empty }" }
                // An empty queue ends the waterfall, so any pending timeout is cancelled before
                // the failure is reported.
                stopTimeout()
                callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.NOT_EXISTS_QUEUE))
            }
        }
    }

    private fun startTimeout() {
        // Removing first keeps only one timeout pending when polls follow each other.
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure {
            Settings.printout.error(it, sourceName) { "startTimeout::leakHandler.removeCallbacks::exception" }
        }
        Settings.printout.info(sourceName = sourceName) { "startTimeout 'LeakHandler started($placementTimeout)'" }
        leakHandler.postDelayed(timeoutRunnable, placementTimeout)
    }

    private fun stopTimeout() {
        Settings.printout.info(sourceName = sourceName) { "stopTimeout 'LeakHandler removed'" }
        runCatching { leakHandler.removeCallbacks(timeoutRunnable) }.onFailure {
            Settings.printout.error(it, sourceName) { "stopTimeout::leakHandler.removeCallbacks::exception" }
        }
    }

    override fun getPropertySize(): Int = propertySize

    override fun requestAD() {
        handleRequestAd()
    }

    override fun onResume() {
        handleResume()
    }

    override fun onPause() {
        handlePause()
    }

    override fun onDestroy() {
        handleDestroy()
    }

    /**
     * The timeout is stopped before the liveness check, so a load that arrives after the activity
     * has died still cancels the pending poll.
     */
    override fun onLoaded(unitType: AdsviserInterstitialUnit, networkUnitName: String) {
        stopTimeout()
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            currentLoader?.let { adUnitLoader ->
                Settings.printout.info(sourceName = sourceName) { "onLoaded { loader: ${adUnitLoader.loaderName}, unitType: ${unitType.name}, network: $networkUnitName }" }
                callback.onLoaded(adUnitLoader, unitType, networkUnitName)
            } ?: run {
                // With no current loader, such as after a timeout has cleared it, a load does not
                // reach callback and the next property is polled instead.
                poll()
            }
        }
    }

    override fun onFailed(error: AdsviserError) {
        Settings.printout.info(sourceName = sourceName) { "onFailed { loader: ${currentLoader?.loaderName}, error: ${error} }" }
        stopTimeout()
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            currentLoader?.onDestroy()
            currentLoader = null
            // A blocked error ends the whole waterfall: the queue is cleared, so a later requestAD
            // reports NOT_EXISTS_QUEUE instead of trying the remaining properties.
            if (error.isBlocked) {
                loaderQueues.clear()
                callback.onFailed(AMsspErrorUnit.of(AMsspErrorUnit.BLOCKED))
                return
            }
            poll()
        }
    }

    override fun onOpened() {
        Settings.printout.info(sourceName = sourceName) { "onOpened { loader: ${currentLoader?.loaderName} }" }
        // Opening also stops the timeout, so a slow open cannot make the timeout destroy the
        // loader that is showing.
        stopTimeout()
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            callback.onOpened()
        }
    }

    override fun onClicked() {
        Settings.printout.info(sourceName = sourceName) { "onClicked { loader: ${currentLoader?.loaderName} }" }
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            callback.onClicked()
        }
    }

    override fun onClosed(isCompleted: Boolean) {
        Settings.printout.info(sourceName = sourceName) { "onClosed { loader: ${currentLoader?.loaderName}, isComplete: $isCompleted }" }
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            // isCompleted is passed on as the completion flag of onComplete; no other work happens
            // on close.
            callback.onComplete(complete = isCompleted)
        }
    }

    private fun handleRequestAd() {
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            poll()
        }
    }

    private fun handleResume() {
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            runCatching {
                currentLoader?.onResume()
            }.onFailure {
                Settings.printout.error(sourceName = sourceName) { "onResume::exception '$it'" }
            }
        }
    }

    private fun handlePause() {
        weakActivity.get()?.takeIf { it.isAlive }?.let {
            runCatching {
                currentLoader?.onPause()
            }.onFailure {
                Settings.printout.error(sourceName = sourceName) { "onPause::exception '$it'" }
            }
        }
    }

    /**
     * Runs without the liveness check, so the timeout is cancelled and the loader destroyed even
     * after the activity has died. currentLoader and the queue are left as they are.
     */
    private fun handleDestroy() {
        stopTimeout()
        run {
            runCatching {
                currentLoader?.onDestroy()
            }.onFailure {
                Settings.printout.error(sourceName = sourceName) { "onDestroy::exception '$it'" }
            }
        }
    }

    /**
     * Fires when a loader neither loads, fails nor opens within placementTimeout: it destroys that
     * loader and moves on to the next property.
     */
    private val timeoutRunnable = Runnable {
        Settings.printout.info(sourceName = sourceName) { "onTimeout { loader: ${currentLoader?.loaderName}, timeout: $placementTimeout }" }
        currentLoader?.onDestroy()
        currentLoader = null
        weakActivity?.get()?.takeIf { it.isAlive }?.let {
            poll()
        }
    }

    /**
     * Bound to the main looper, so the timeout runnable always runs on the main thread.
     */
    private class LeakHandler : Handler(Looper.getMainLooper()) {
        // Only used to post the delayed timeout runnable; no messages are handled.
        override fun handleMessage(msg: Message) {
        }
    }
}
