/*
 * Runs a retrying ad load: load() resets the attempt count and calls startLoad, which records a
 * request event and launches the subclass's single attempt, loadAdOnceInternal, on the main scope.
 * Because the loader is itself a DaroAdLoadListener, each attempt reports back through
 * onAdLoadFail or onAdLoadSuccess. Those callbacks either schedule a delayed retry or pass the
 * final result to adLoadListener and clear the loading flag. Clicks and impressions are turned
 * into event logs through a separate listener handed to subclasses.
 */
package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdEventLogger
import droom.daro.core.event.model.AdEventLog
import droom.daro.logger.AdLogger
import unnamed.DaroCoreSDK

/**
 * Base ad loader that encapsulates the loading process, including retries,
 * for showing ads in apps. Set a [DaroAdLoadListener] using [setListener]
 * to receive load results.
 *
 * @see DaroAdUnit
 */
abstract class DaroAdLoader<T : DaroAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<in Ad>>(
    context: Context,
    private val adUnit: T,
    private val sendEventLog: Boolean,
    private val logEnabled: Boolean = true
) : DaroAdLoadListener<Ad> {
    private val tag = "AdLoader"
    /**
     * When no listener is set, final results are dropped.
     */
    var adLoadListener: LISTENER? = null
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private var loading: Boolean = false
    /**
     * Starts true, becomes false on load() and true again on destroy(); only the retry decision
     * reads it.
     */
    private var cancelled = true
    /**
     * 0 on the first attempt and raised by one before each retry.
     */
    private var loadAttempt: Int = 0

    // Retry concerns
    private var retryJob: Job? = null
    /**
     * Number of retries allowed after the first attempt; 0 means a single try, while 10 allows up
     * to 11 attempts.
     */
    abstract val retryThreshold: Int
    /**
     * Linear backoff: retry n waits n × 500 ms, so with a threshold of 10 the waits add up to
     * 27,500 ms.
     */
    open fun calculateRetryDelayTime(retryCount: Int): Long {
        return (retryCount * 500L)
    }

    abstract val canLoadAd: Boolean

    /**
     * Every click or impression event gets a fresh random UUID and the current wall-clock time.
     */
    private val eventLogListener = object : DaroAdListener {
        override fun onAdClicked(responseInfo: DaroAdInfo) {
            log("Ad click recorded")
            if (sendEventLog) {
                AdEventLogger.sendEvent(
                    AdEventLog.Click(
                        adUnit,
                        UUID.randomUUID().toString(),
                        responseInfo,
                        System.currentTimeMillis()
                    )
                )
            }
        }

        override fun onAdImpression(responseInfo: DaroAdInfo) {
            log("Ad impression recorded")
            if (sendEventLog) {
                AdEventLogger.sendEvent(
                    AdEventLog.Impression(
                        adUnit,
                        UUID.randomUUID().toString(),
                        responseInfo,
                        System.currentTimeMillis()
                    )
                )
            }
        }
    }

    val adEventListenerForEventLog: DaroAdListener
        get() = eventLogListener

    /**
     * Runs for the first attempt and for every retry, so each attempt produces its own Request
     * event.
     */
    private fun startLoad() {
        log("Loading attempt #${loadAttempt}")
        if (sendEventLog) {
            AdEventLogger.sendEvent(AdEventLog.Request.create(adUnit))
        }
        coroutineScope.launch {
            loadAdOnceInternal()
        }
    }

    /**
     * The retry job runs in its own scope, so it is cancelled explicitly; cancelling
     * coroutineScope stops any later launches from running.
     */
    fun destroy() {
        cancelled = true
        retryJob?.cancel()
        retryJob = null
        log("Load request cancelled")
        coroutineScope.cancel()
    }

    fun load() {
        // The failure goes through onAdLoadFail rather than straight to the listener, so it is
        // logged like any other failed load.
        if (DaroCoreSDK.canInit) {
            onAdLoadFail(object : DaroAdLoadError() {
                override val code: Int = -1

                override val message: String = "Ad load is not available"

                override val networkName: String? = null

                override val latency: Int = 0
            })
            return
        }
        // A repeat call while loading is dropped and gets no callback of its own.
        if (loading) {
            log("Load request ignored - already loading")
            return
        }
        loading = true
        cancelled = false
        loadAttempt = 0

        startLoad()
    }

    final override fun onAdLoadFail(err: DaroAdLoadError) {
        var error = err
        log("Load failed (attempt #${loadAttempt})")
        if (sendEventLog) {
            AdEventLogger.sendEvent(AdEventLog.ResponseError.create(adUnit, error))
        }

        // Retries only while attempts remain, destroy() has not been called and canLoadAd still
        // holds; with a threshold of 0, the first failure is final.
        if (loadAttempt < retryThreshold && !cancelled && canLoadAd) {
            loadAttempt++

            // Retryable
            val retryDelay = calculateRetryDelayTime(loadAttempt)
            val callback = { startLoad() }
            retryJob = CoroutineScope(Dispatchers.Main).launch {
                delay(retryDelay)
                callback()
            }
        } else {
            // A case-sensitive substring check; matching errors are wrapped so the listener gets
            // the extra no-fill guidance.
            if (error.message.contains("no fill")) {
                error = NoFillAdLoadError(error)
            }
            adLoadListener?.onAdLoadFail(error)
            loading = false
        }
    }

    /**
     * Success is delivered at once with no retry logic, and the loading flag is cleared
     * afterwards.
     */
    final override fun onAdLoadSuccess(ad: Ad, responseInfo: DaroAdInfo) {
        log("Load successful (attempt #${loadAttempt})")
        if (sendEventLog) {
            AdEventLogger.sendEvent(AdEventLog.Response.create(adUnit, responseInfo))
        }
        adLoadListener?.onAdLoadSuccess(ad, responseInfo)
        loading = false
    }

    fun setListener(adListener: LISTENER) {
        adLoadListener = adListener
    }

    protected fun log(msg: String) {
        if (logEnabled) {
            AdLogger.d(tag, adUnit.placement, msg)
        }
    }

    /**
     * A single attempt; it must end by calling onAdLoadFail or onAdLoadSuccess on this loader, or
     * the retries and the final callback never happen.
     */
    abstract suspend fun loadAdOnceInternal()
}
