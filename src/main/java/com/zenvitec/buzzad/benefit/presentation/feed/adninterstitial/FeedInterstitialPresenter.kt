/*
 * Drives an interstitial ad view. On load() it shows a stored SDK-creative ad, fetches an SDK
 * renderer for that ad, or requests a new ad for the saved unit id. requestAd uses the SDK loader
 * when FeedInterstitialAdLoader.canLoadAdnAds() allows it and the native loader otherwise. A
 * native result that carries an SDK creative goes back through load() as an SDK ad, and a failed
 * renderer load falls back to a native request. Each subscription adds a dispose action to
 * pendingRequests, which onDestroy runs. init must come before load, because load does nothing
 * without a unit id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial

import android.annotation.SuppressLint
import android.view.View
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog

class FeedInterstitialPresenter(
    private val view: FeedInterstitialContract.View,
) : FeedInterstitialContract.Presenter {
    private var nativeAd: NativeAd? = null
    private var impressionTracker: ImpressionTracker? = null
    /**
     * Blocks overlapping ad requests. It is set before subscribing and cleared in both the success
     * and error callbacks, so a finished request never leaves it stuck.
     */
    private var adRequested = false
    private var campaignInteractor: CampaignInteractor? = null
    private var ad: Ad? = null
    private var sdkRenderer: SdkRenderer? = null
    private var unitId: String? = null
    /**
     * True only while the error state is on screen. Showing any ad clears it, and canCloseDialog
     * reads it to let the dialog close after a failure.
     */
    private var errorShown = false
    /**
     * Holds one dispose action per subscription. onDestroy runs them all and then clears the list.
     */
    private val pendingRequests = mutableListOf<() -> Unit>()

    private fun trackImpressions() {
        // A new tracker is created on every SDK show. On impression it sends the current ad's
        // impression URLs, or an empty list when ad is null. campaignInteractor stays null until
        // init, so nothing is sent before then.
        impressionTracker =
            ImpressionTracker(
                view.interstitialView,
                object : ImpressionTracker.OnImpressListener {
                    override fun onImpress(view: View) {
                        campaignInteractor?.impress(
                            ad?.impressionUrls ?: emptyList(),
                        )
                    }
                },
            )
    }

    private fun showSdkAd(
        sdkRenderer: SdkRenderer,
        ad: Ad,
    ) {
        errorShown = false
        view.showAd(sdkRenderer, ad)
        // Creating the tracker gives canCloseDialog an impression state for SDK ads. Without it,
        // SDK ads could only be closed after an error.
        trackImpressions()
    }

    @SuppressLint("CheckResult")
    private fun loadSdkRenderer(ad: Ad) {
        // Only reached from load() with an ad stored after a CreativeSdk check, so the early
        // return covers only other callers.
        if (ad.creative !is CreativeSdk) {
            return
        }
        val creativeSdk = ad.creative as CreativeSdk
        view.showLoading()
        val disposable = FeedInterstitialAdLoader.loadAdFromSdk(view.interstitialContext, creativeSdk)
            .subscribe({ sdkRenderer: SdkRenderer ->
                this.sdkRenderer = sdkRenderer
                showSdkAd(sdkRenderer, ad)
                view.hideLoading()
            }) { error: Throwable ->
                BuzzLog.e(TAG, "Failed to load ADN ads.", error)
                // requestNativeAd returns early if a request is in flight or a native ad is
                // already held. In those cases this fallback does nothing.
                if (unitId != null) {
                    // Fall Back to loading native ads
                    requestNativeAd(unitId!!)
                } else {
                    showErrorState()
                }
            }
        // Registered right after subscribing, so onDestroy can cancel a renderer load that is
        // still running.
        pendingRequests.add { disposable.dispose() }
    }

    private fun showNativeAd(nativeAd: NativeAd) {
        errorShown = false
        view.showAd(nativeAd)
    }

    private fun initCampaignInteractor(unitId: String) {
        campaignInteractor = CampaignInteractor(
            view.interstitialContext,
            BuzzAdBenefit
                .getInstance()
                .core
                .campaignEventDispatcher,
            BuzzAdBenefit.getInstance().getLauncher(unitId),
        )
    }

    private fun showErrorState() {
        errorShown = true
        view.showError()
    }

    @SuppressLint("CheckResult")
    private fun requestAd(unitId: String) {
        if (FeedInterstitialAdLoader.canLoadAdnAds()) {
            requestSdkAd(unitId)
        } else {
            requestNativeAd(unitId)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestSdkAd(unitId: String) {
        // Skips the request if one is in flight or an SDK ad is already stored. load() then uses
        // the stored ad instead.
        if (adRequested || ad != null) {
            return
        }
        adRequested = true
        val disposable = FeedInterstitialAdLoader
            .loadSdkAd(unitId)
            .subscribe({ ad: Ad ->
                adRequested = false
                if (ad.creative is CreativeSdk) {
                    this.ad = ad
                    // With ad now set, load() takes its first branch and fetches the renderer.
                    load()
                } else {
                    BuzzLog.e(TAG, "Invalid Error Type loaded. Showing error.")
                    showErrorState()
                }
            }) { error: Throwable ->
                BuzzLog.e(TAG, "", error)
                adRequested = false
                showErrorState()
            }
        pendingRequests.add { disposable.dispose() }
    }

    @SuppressLint("CheckResult")
    private fun requestNativeAd(unitId: String) {
        if (adRequested || nativeAd != null) {
            return
        }
        adRequested = true
        val disposable = FeedInterstitialAdLoader
            .loadNativeAd(unitId)
            .subscribe({ buzzAdNativeAd: NativeAd ->
                adRequested = false
                // A native request can still return an SDK creative. Such an ad is stored as ad
                // and sent through load() to the renderer path, not shown natively, and nativeAd
                // stays null.
                if (buzzAdNativeAd.ad.creative is CreativeSdk) {
                    ad = buzzAdNativeAd.ad
                    load()
                } else {
                    nativeAd = buzzAdNativeAd
                    showNativeAd(buzzAdNativeAd)
                }
            }) { error: Throwable ->
                BuzzLog.e(TAG, "", error)
                adRequested = false
                showErrorState()
            }
        pendingRequests.add { disposable.dispose() }
    }

    /**
     * Returns true once an error was shown, or once either the SDK impression tracker or the
     * native ad reports an impression. For example, while loading with nothing impressed it
     * returns false.
     */
    override fun canCloseDialog(): Boolean = errorShown ||
        (impressionTracker != null && impressionTracker!!.isImpressed) ||
        (nativeAd != null && nativeAd!!.isImpressed)

    override fun init(unitId: String) {
        this.unitId = unitId
        initCampaignInteractor(unitId)
    }

    override fun isInitialized(): Boolean = unitId != null

    /**
     * Order of checks: a stored ad with a renderer is shown again, a stored ad without one loads
     * its renderer, and with no ad a new request is made for the unit id.
     */
    override fun load() {
        if (ad != null) {
            if (sdkRenderer != null) {
                showSdkAd(sdkRenderer!!, ad!!)
            } else {
                loadSdkRenderer(ad!!)
            }
        } else if (unitId != null) {
            requestAd(unitId!!)
        }
    }

    override fun onClicked(ad: Ad) {
        if (ad.creative is CreativeSdk) {
            // Only track for SDK ads.
            campaignInteractor?.callClickBeacons(ad.clickBeacons)
        }
    }

    override fun onDestroy() {
        // Cancels every outstanding subscription before releasing the tracker and renderer.
        // Clearing the list means a second call disposes nothing again.
        pendingRequests.forEach { it() }
        pendingRequests.clear()
        impressionTracker?.destroy()
        sdkRenderer?.destroy()
    }

    companion object {
        private const val TAG = "FeedInterstitialPresenter"
    }
}
