/*
 * Turns requestAd calls into AdPopcorn banner loads. Each request first checks the credentials
 * snapshot, then replaces any earlier APsspBannerLoader with a new one that reports through
 * loaderCallback. loaderCallback translates provider errors into AdError and adds the banner size
 * given at construction. onPause, onResume and onDestroy go to the current provider loader, so the
 * owner should call them from its own lifecycle.
 */
package com.zenrovel.adcash.loader

import android.content.Context
import android.view.View
import com.zenrovel.adcash.ADCashSettings
import com.zenrovel.adcash.AdError
import com.zenrovel.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderBase
import com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader.APsspBannerLoaderCallback
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError
import com.zenrovel.adcash.platform.provider.basement.AdsviserSetting
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/**
 * Banner loader of a placement: each requestAd loads one banner of the placement through the AdPopcorn SSP
 * provider and reports the banner view, the failure or the click. App credentials come from [ADCashSettings]
 * at construction; setAppKeySetting replaces them. An unverified age asks for verification instead of loading.
 */
class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val bannerAdSize: BannerAdSize,
    private val listener: BannerListener,
) {
    private val sourceName = "BannerAdLoader"
    /**
     * The current provider loader: null before the first successful requestAd and after onDestroy.
     */
    private var bannerLoader: APsspBannerLoaderBase? = null

    /**
     * Read once when the loader is built. Later changes to ADCashSettings do not reach it; only
     * setAppKeySetting does.
     */
    var appKeySetting: AppKeySetting = AppKeySetting(ADCashSettings.adCashAppId, ADCashSettings.adCashAppSecret, ADCashSettings.isVerified)
        private set

    interface BannerListener {
        fun onLoaded(bannerAdView: View, bannerAdSize: BannerAdSize)
        fun onFailed(adError: AdError)
        fun onClicked()
    }

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    /**
     * Shared by every provider loader this instance creates. Each provider error is converted with
     * AdError.of, and onLoaded reports the size given at construction rather than one from the
     * provider.
     */
    private val loaderCallback = object : APsspBannerLoaderCallback {
        override fun onLoaded(view: View, networkUnitName: String) {
            ADCashSettings.printout.info(source = sourceName) { "onLoaded { NetworkUnit: $networkUnitName }" }
            listener.onLoaded(view, bannerAdSize)
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.printout.info(source = sourceName) { "onFailed $error" }
            listener.onFailed(AdError.of(error))
        }

        override fun onClicked() {
            listener.onClicked()
        }
    }

    fun requestAd() {
        val setting = appKeySetting
        // An unverified setting fails synchronously, before requestAd returns. No loader is
        // destroyed or created, so an earlier banner loader stays as it was.
        if (!setting.ageVerifier) {
            listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
            return
        }
        // The previous provider loader is destroyed first, so this instance holds at most one at a
        // time.
        bannerLoader?.onDestroy()
        // The size is converted by enum name, so BannerAdSize and AdsviserBannerUnitSize must
        // share constant names. valueOf throws IllegalArgumentException for a name with no match.
        // Of the credentials, only the appId is passed on.
        bannerLoader = APsspBannerLoader(
            context = context,
            placementId = placementId,
            placementAppKey = setting.appId,
            bannerSize = AdsviserBannerUnitSize.valueOf(bannerAdSize.name),
            mediationExtra = null,
            storeUrls = AdsviserSetting.storeUrl,
            loaderCallback = loaderCallback
        ).also { it.requestLoad() }
    }

    fun onDestroy() {
        // Clearing the reference afterwards turns later onPause and onResume calls into no-ops
        // until the next requestAd.
        bannerLoader?.onDestroy()
        bannerLoader = null
    }

    fun onPause() {
        bannerLoader?.onPause()
    }

    fun onResume() {
        bannerLoader?.onResume()
    }
}
