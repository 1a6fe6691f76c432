/*
 * Wraps one AdPopcorn SSP banner ad created at construction. requestLoad sets the placement and
 * maps the size, then attaches a listener that turns the SDK's three events into loaderCallback
 * calls before starting the load. A success passes the banner ad itself as the view, with
 * ADPOPCORN as the network name. After onDestroy stops the ad and drops it, every method returns
 * without doing anything.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import com.zenrovel.adcash.platform.library.Settings
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/** Loads a banner of the placement from the AdPopcorn SSP and reports the banner view, its failure or its click. */
class APsspBannerLoader(
    context: Context,
    private val placementId: String,
    private val placementAppKey: String,
    private val bannerSize: AdsviserBannerUnitSize,
    private val mediationExtra: HashMap<String, Any>?,
    private val storeUrls: String,
    private val loaderCallback: APsspBannerLoaderCallback,
) : APsspBannerLoaderBase() {

    override val loaderName: String = "APsspBannerLoader"
    override val bannerUnitSize: AdsviserBannerUnitSize = bannerSize

    /**
     * Created with the context at construction, and null once onDestroy has run.
     */
    private var bannerAd: AdPopcornSSPBannerAd? = AdPopcornSSPBannerAd(context)

    override fun requestLoad() {
        // Returns quietly once the ad has been destroyed.
        val ad = bannerAd ?: return
        Settings.printout.info(sourceName = loaderName) { "requestLoad { placementId: $placementId, size: $bannerSize }" }
        ad.setPlacementId(placementId)
        // For example, W300XH250 maps to BANNER_300x250 and DYNAMIC to the adaptive size; any size
        // not named here falls back to BANNER_320x50.
        ad.setAdSize(
            when (bannerSize) {
                AdsviserBannerUnitSize.W320XH100 -> AdSize.BANNER_320x100
                AdsviserBannerUnitSize.W300XH250 -> AdSize.BANNER_300x250
                AdsviserBannerUnitSize.DYNAMIC -> AdSize.BANNER_ADAPTIVE_SIZE
                else -> AdSize.BANNER_320x50
            }
        )
        // The listener is set before loadAd so that the load's result reaches it.
        ad.setBannerEventCallbackListener(object : IBannerEventCallbackListener {
            override fun OnBannerAdReceiveSuccess() {
                loaderCallback.onLoaded(ad, APsspNetworkUnit.ADPOPCORN.name)
            }

            override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
                // The network is always ADPOPCORN; a null errorCode is passed on as it is.
                loaderCallback.onFailed(APsspErrorUnit.of(errorCode, APsspNetworkUnit.ADPOPCORN))
            }

            override fun OnBannerAdClicked() {
                loaderCallback.onClicked()
            }
        })
        ad.loadAd()
    }

    override fun onPause() {
        bannerAd?.onPause()
    }

    override fun onResume() {
        bannerAd?.onResume()
    }

    override fun onDestroy() {
        // The ad is stopped before its reference is dropped, so a destroyed loader does not keep
        // loading.
        bannerAd?.stopAd()
        bannerAd = null
    }
}
