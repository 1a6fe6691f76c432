/*
 * Loads one interstitial through the Google Mobile Ads SDK for a Daro ad unit and reports the
 * outcome to a load listener. The request targets mediationAdUnitId and is built by
 * AdmobMediationHelper from the context and ad unit, and the SDK answers asynchronously through a
 * load callback.
 */
package droom.daro.a.interstitial

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.mapper.toDaroLoadError
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroInterstitialAd

internal class InternalDaroAInterstitialSingleLoader(
    context: Context,
    adUnit: DaroInterstitialAdUnit,
) : InternalSingleAdLoader<DaroInterstitialAd>(context, adUnit) {
    /**
     * This suspend function does not wait for the SDK result; it returns after starting the load,
     * and the callback reports to adLoadListener later.
     */
    override suspend fun load(
        adLoadListener: DaroAdLoadListener<in DaroInterstitialAd>,
        adListenerForEventLog: DaroAdListener,
    ) {
        InterstitialAd.load(
            context,
            mediationAdUnitId,
            AdmobMediationHelper.buildAdRequest(context, adUnit),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Failures are mapped to the Daro load error type, and no wrapper is created.
                    adLoadListener.onAdLoadFail(loadAdError.toDaroLoadError())
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    // On success the wrapper is built at once, which installs its full-screen
                    // callback with the event-log listener, and the response info is reported
                    // alongside it.
                    adLoadListener.onAdLoadSuccess(
                        DaroAInterstitialAd(ad, adListenerForEventLog),
                        ad.responseInfo.toDaroAdInfo()
                    )
                }
            }
        )
    }
}
