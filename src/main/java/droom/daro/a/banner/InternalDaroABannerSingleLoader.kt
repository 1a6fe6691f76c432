/*
 * Loads one banner. It creates an AdView sized from the unit, attaches a listener that turns the
 * outcome into exactly one success or failure callback and logs clicks and impressions, then posts
 * the request to the main looper. load returns as soon as the request is posted; the result
 * arrives later through the listener.
 */
package droom.daro.a.banner

import android.content.Context
import android.os.Handler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.mapper.toDaroLoadError
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroBannerSize
import droom.daro.core.model.DaroViewAd

internal class InternalDaroABannerSingleLoader(
    context: Context,
    adUnit: DaroBannerAdUnit,
) : InternalSingleAdLoader<DaroViewAd>(context, adUnit) {

    /**
     * Only MREC and Banner are mapped. Because the when below is used as a value, adding a new
     * DaroBannerSize entry fails to compile until it is mapped.
     */
    val adSize: DaroBannerSize = adUnit.bannerSize

    override suspend fun load(
        adLoadListener: DaroAdLoadListener<in DaroViewAd>,
        adListenerForEventLog: DaroAdListener,
    ) {
        val adView = AdView(context)
        adView.setAdSize(
            when (adSize) {
                DaroBannerSize.MREC -> AdSize.MEDIUM_RECTANGLE
                DaroBannerSize.Banner -> AdSize.BANNER
            }
        )

        // The unit id comes from the base loader and must be set before loadAd runs.
        adView.adUnitId = mediationAdUnitId
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                adView.responseInfo?.toDaroAdInfo()?.let { adListenerForEventLog.onAdClicked(it) }
            }

            // The SDK error is converted to the framework's load error. No ad object is created in
            // this case.
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Handle ad failed to load
                adLoadListener.onAdLoadFail(error.toDaroLoadError())
            }

            override fun onAdImpression() {
                super.onAdImpression()
                adView.responseInfo?.toDaroAdInfo()
                    ?.let { adListenerForEventLog.onAdImpression(it) }
            }

            // The returned DaroABannerAd swaps in its own listener. The responseInfo!! assumes the
            // SDK always sets response info before onAdLoaded and throws if it is null.
            override fun onAdLoaded() {
                adLoadListener.onAdLoadSuccess(
                    DaroABannerAd(adView, adListenerForEventLog),
                    adView.responseInfo!!.toDaroAdInfo()
                )
            }
        }
        // load may run on any dispatcher, so only the request itself is moved to the main thread.
        adView.loadAdOnMainThread()
    }

    private fun AdView.loadAdOnMainThread() {
        Handler(context.mainLooper).post {
            // The qualified this makes the loader's adUnit the one used to build the request,
            // inside the AdView extension.
            loadAd(AdmobMediationHelper.buildAdRequest(context, this@InternalDaroABannerSingleLoader.adUnit))
        }
    }
}
