/*
 * Wraps the adcash banner loader and converts its sizes and errors to BuzzBanner types before
 * passing each callback to the caller's listener. Construction reads the credentials and
 * age-verification state that BuzzBanner.init stored, so init must run first; otherwise the
 * failure is logged and reported. The lifecycle methods and requestAd forward straight to the
 * wrapped loader.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View
import com.zenrovel.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.loader.BannerAdLoader
import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.Objects

class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener
) {
    private val bannerAdLoader: BannerAdLoader

    interface BuzzBannerAdLoaderListener {
        fun onLoaded(adView: View, size: BuzzBanner.BannerSize)
        fun onFailed(error: AdError)
        fun onClicked()
    }

    init {
        bannerAdLoader = BannerAdLoader(context, placementId, BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize), object : BannerAdLoader.BannerListener {
            override fun onLoaded(bannerAdView: View, bannerAdSize: BannerAdSize) {
                listener.onLoaded(bannerAdView, BuzzBanner.BannerSize.convertToBuzzSize(bannerAdSize))
            }

            override fun onFailed(adError: com.zenrovel.adcash.AdError) {
                listener.onFailed(AdError.map(adError))
            }

            override fun onClicked() {
                listener.onClicked()
            }
        })
        // The age flag is read only once here, so a later change in the verifier's result does not
        // reach this loader. requireNotNull is needed because these are mutable properties of
        // another object, and the null check cannot smart-cast them.
        if (BuzzBanner.appId != null && BuzzBanner.appSecret != null) {
            bannerAdLoader.setAppKeySetting(
                AppKeySetting(
                    requireNotNull(BuzzBanner.appId),
                    requireNotNull(BuzzBanner.appSecret),
                    BuzzBanner.ageVerifier.isVerified
                )
            )
        } else {
            // The secret itself is never written to the log, only whether it is set
            val errorMessage = "BuzzBanner is not initialized. appId: ${BuzzBanner.appId}, appSecret: ${if (BuzzBanner.appSecret == null) "null" else "****"}"
            BuzzLog.e("BuzzBannerAdLoader", errorMessage)
            // This onFailed fires inside the constructor, before the caller holds the loader. The
            // wrapped loader has still been created, so lifecycle calls and requestAd still reach
            // it.
            listener.onFailed(AdError(errorMessage = errorMessage))
        }
    }

    fun onDestroy() {
        bannerAdLoader.onDestroy()
    }

    fun onPause() {
        bannerAdLoader.onPause()
    }

    fun onResume() {
        bannerAdLoader.onResume()
    }

    fun requestAd() {
        bannerAdLoader.requestAd()
    }

    companion object
}
