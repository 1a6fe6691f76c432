/*
 * Wraps one AdPopcorn SSP interstitial created for the owner activity at construction. requestLoad
 * sets the placement and attaches a listener that maps the SDK's six events onto loaderCallback
 * before starting the load. The owner calls show after onLoaded. onDestroy releases the ad, after
 * which requestLoad and show do nothing.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.interstitialad.loader

import android.app.Activity
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener
import com.zenrovel.adcash.platform.library.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit

/** Loads an interstitial of the placement from the AdPopcorn SSP, shows it when asked, and reports its events. */
class APsspInterstitialLoader(
    ownerActivity: Activity,
    private val placementId: String,
    private val loaderCallback: APsspInterstitialLoaderCallback,
) {
    private val loaderName = "APsspInterstitialLoader"
    /**
     * Null once onDestroy has run.
     */
    private var interstitialAd: AdPopcornSSPInterstitialAd? = AdPopcornSSPInterstitialAd(ownerActivity)

    fun requestLoad() {
        // Returns quietly once the ad has been destroyed.
        val ad = interstitialAd ?: return
        Settings.printout.info(sourceName = loaderName) { "requestLoad { placementId: $placementId }" }
        ad.setPlacementId(placementId)
        // Registered before loadAd so the load's result reaches it.
        ad.setInterstitialEventCallbackListener(object : IInterstitialEventCallbackListener {
            override fun OnInterstitialLoaded() = loaderCallback.onLoaded()

            override fun OnInterstitialReceiveFailed(errorCode: SSPErrorCode?) =
                loaderCallback.onFailed(APsspErrorUnit.of(errorCode, APsspNetworkUnit.ADPOPCORN))

            override fun OnInterstitialOpened() = loaderCallback.onOpened()

            // An open failure goes to the same onFailed as a load failure, with the same network,
            // so only the error tells the two apart.
            override fun OnInterstitialOpenFailed(errorCode: SSPErrorCode?) =
                loaderCallback.onFailed(APsspErrorUnit.of(errorCode, APsspNetworkUnit.ADPOPCORN))

            // closeEvent is dropped; every close reports true.
            override fun OnInterstitialClosed(closeEvent: Int) = loaderCallback.onClosed(true)

            override fun OnInterstitialClicked() = loaderCallback.onClicked()
        })
        ad.loadAd()
    }

    fun show() {
        interstitialAd?.showAd()
    }

    fun onDestroy() {
        // The ad is destroyed before its reference is dropped.
        interstitialAd?.destroy()
        interstitialAd = null
    }
}
