/*
 * Wraps the SDK's interstitial ad loader so that the SDK is touched only when
 * BuzzBannerWrapper.isIntegrated is true at construction; otherwise every requestAd or showAd
 * fails through the caller's listener. The constructor builds an SDK listener that forwards each
 * callback. On load, that listener wraps the SDK executor and stores it in an ExecutorHolder,
 * which showAd reads. A failure, a close or onDestroy empties the holder again. Callers must call
 * requestAd, wait for onLoaded, then call showAd. The caller should also forward the Activity
 * lifecycle calls.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner.interstitial

import android.app.Activity
import com.zenvitec.buzzbanner.AdError
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdLoader
import com.zenvitec.buzzbanner.interstitial.BuzzBannerInterstitialAdType
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

class BuzzBannerInterstitialAdLoaderWrapper(ownerActivity: Activity, placementId: String, private val listener: BuzzBannerInterstitialListener) {
    /**
     * Stays null when the SDK was not integrated at construction; requestAd and showAd use that
     * null as their integration check.
     */
    private var adLoader: BuzzBannerInterstitialAdLoader? = null
    /**
     * Created together with adLoader, so both are null or both are set; it holds the executor from
     * the latest successful load.
     */
    private var executorHolder: ExecutorHolder? = null

    init {
        // Integration is checked only here, so integrating the SDK after this wrapper is built
        // never creates a loader for it.
        if (BuzzBannerWrapper.isIntegrated) {
            executorHolder = ExecutorHolder()
            val adLoaderListener = object : BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialListener {
                override fun onFailed(error: AdError) {
                    listener.onFailed(error)
                    // Clearing after a failed load means a later showAd reports "call load before
                    // show" instead of showing an executor from an earlier load.
                    executorHolder?.clear()
                }

                override fun onLoaded(executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor, adType: BuzzBannerInterstitialAdType) {
                    val executorWrapper = BuzzBannerInterstitialExecutorWrapper(executor)
                    // Storing before notifying the caller lets a showAd call made inside the
                    // caller's onLoaded find the executor.
                    executorHolder?.setExecutorWrapper(executorWrapper)
                    listener.onLoaded(executorWrapper, BuzzBannerInterstitialAdTypeWrapper.Companion.map(adType))
                }

                override fun onOpened() {
                    listener.onOpened()
                }

                override fun onClicked() {
                    listener.onClicked()
                }

                override fun onClosed(completed: Boolean) {
                    listener.onClosed(completed)
                    // Emptying the holder on close means one loaded ad cannot be shown twice
                    // through showAd; a new requestAd and onLoaded are needed first.
                    executorHolder?.clear()
                }
            }
            adLoader = BuzzBannerInterstitialAdLoader(ownerActivity, placementId, adLoaderListener)
        } else {
            BuzzLog.w(TAG, "BuzzBannerInterstitialAdLoader init failed. BuzzBanner is not integrated.")
        }
    }

    fun onResume() {
        adLoader?.onResume()
    }

    fun onPause() {
        adLoader?.onPause()
    }

    fun onDestroy() {
        adLoader?.onDestroy()
        // Drops the stored executor so showAd after destroy fails with the load-before-show error
        // rather than showing.
        executorHolder?.clear()
    }

    /**
     * When not integrated, this reports failure synchronously through listener.onFailed instead of
     * throwing, so the caller's onFailed can run before requestAd returns.
     */
    fun requestAd() {
        if (adLoader == null) {
            val noIntegrationError = AdError(
                errorMessage = "requestAd failed. BuzzBanner is not integrated."
            )
            listener.onFailed(noIntegrationError)
            BuzzLog.w(TAG, "requestAd failed. BuzzBannerInterstitialAdLoader is not initialized.")
            return
        }
        adLoader?.requestAd()
    }

    fun showAd() {
        if (adLoader == null) {
            val noIntegrationError = AdError(
                errorMessage = "showAd failed. BuzzBanner is not integrated."
            )
            listener.onFailed(noIntegrationError)
            BuzzLog.w(TAG, "showAd failed. BuzzBannerInterstitialAdLoader is not initialized.")
            return
        }
        // Passes only between an onLoaded and the next failure, close or onDestroy; otherwise the
        // caller gets onFailed and nothing is shown.
        if (executorHolder == null || executorHolder?.getExecutorWrapper() == null) {
            val loadError = AdError(
                errorMessage = "showAd failed. call load before show."
            )
            listener.onFailed(loadError)
            BuzzLog.w(TAG, "showAd failed. BuzzBannerInterstitialExecutorWrapper is not initialized.")
            return
        }
        executorHolder?.getExecutorWrapper()?.show()
    }

    interface BuzzBannerInterstitialListener {
        fun onLoaded(executor: BuzzBannerInterstitialExecutorWrapper, adType: BuzzBannerInterstitialAdTypeWrapper)
        fun onFailed(error: AdError)
        fun onOpened()
        fun onClosed(completed: Boolean)
        fun onClicked()
    }

    /**
     * An inner class, so each instance keeps a reference to the wrapper that loaded it; it exposes
     * only show.
     */
    inner class BuzzBannerInterstitialExecutorWrapper(val executor: BuzzBannerInterstitialAdLoader.BuzzBannerInterstitialExecutor) {
        fun show() {
            executor.show()
        }
    }

    /**
     * A single slot: a second onLoaded replaces the first executor, and clear empties it.
     */
    class ExecutorHolder {
        private var executorWrapper: BuzzBannerInterstitialExecutorWrapper? = null

        fun setExecutorWrapper(executorWrapper: BuzzBannerInterstitialExecutorWrapper) {
            this.executorWrapper = executorWrapper
        }

        fun getExecutorWrapper(): BuzzBannerInterstitialExecutorWrapper? {
            return executorWrapper
        }

        fun clear() {
            executorWrapper = null
        }
    }

    companion object {
        const val TAG: String = "BuzzBannerInterstitialAdLoaderWrapper"
    }
}
