/*
 * Loads one native ad and reports the result to a load listener. Two Ref.ObjectRef holders are
 * shared between load and the SDK callbacks: one gets the loaded NativeAd, the other the
 * publisher's DaroAdListener, set later through DaroANativeAd.setListener. Impression and click
 * callbacks read both holders. They notify the event-log listener, and the publisher listener only
 * once it is set. Load failures go straight to the load listener.
 */
package droom.daro.a.nativead

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.mapper.toDaroLoadError
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroNativeAd
import kotlin.jvm.internal.Ref

class InternalDaroANativeSingleLoader(
    context: Context,
    adUnit: DaroNativeAdUnit
) : InternalSingleAdLoader<DaroNativeAd>(context, adUnit) {

    companion object {

        /**
         * Stores the ad before reporting success so later impression and click callbacks can read
         * its response info. responseInfo is asserted non-null here, and the wrapper's callback
         * writes into listenerRef.
         */
        fun handleNativeAdLoaded(
            nativeAdRef: Ref.ObjectRef<NativeAd?>,
            listener: DaroAdLoadListener<in DaroNativeAd>,
            listenerRef: Ref.ObjectRef<DaroAdListener?>,
            it: NativeAd
        ) {
            nativeAdRef.element = it
            listener.onAdLoadSuccess(
                DaroANativeAd(
                    it,
                    { adListener -> listenerRef.element = adListener }
                ),
                it.responseInfo!!.toDaroAdInfo()
            )
        }
    }


    /**
     * Returns once the request is started; results arrive later through the SDK callbacks.
     */
    override suspend fun load(
        adLoadListener: DaroAdLoadListener<in DaroNativeAd>,
        adListenerForEventLog: DaroAdListener
    ) {
        val listenerRef: Ref.ObjectRef<DaroAdListener?> = Ref.ObjectRef()
        val nativeAdRef: Ref.ObjectRef<NativeAd?> = Ref.ObjectRef()

        val adLoader = AdLoader.Builder(context, mediationAdUnitId)
            .forNativeAd {
                handleNativeAdLoaded(nativeAdRef, adLoadListener, listenerRef, it)
            }
            .withAdListener(object : AdListener() {


                override fun onAdImpression() {
                    // Nothing is reported while no ad is stored or it lacks response info, and
                    // each listener gets its own freshly mapped DaroAdInfo.
                    nativeAdRef.element?.responseInfo?.let {
                        adListenerForEventLog.onAdImpression(it.toDaroAdInfo())
                        listenerRef.element?.onAdImpression(it.toDaroAdInfo())
                    }
                }

                override fun onAdClicked() {
                    nativeAdRef.element?.responseInfo?.let {
                        adListenerForEventLog.onAdClicked(it.toDaroAdInfo())
                        listenerRef.element?.onAdClicked(it.toDaroAdInfo())
                    }
                }

                override fun onAdFailedToLoad(
                    loadAdError: LoadAdError
                ) {
                    // Only the load listener hears about failures; no ad is stored.
                    adLoadListener.onAdLoadFail(loadAdError.toDaroLoadError())
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .build()
            )
            .build()

        adLoader.loadAd(AdmobMediationHelper.buildAdRequest(context, adUnit))

    }


}
