package com.zenvitec.buzzad.benefit.presentation.feed.adninterstitial

import android.content.Context
import com.zenvitec.adnadloader.SdkIntegrationChecker
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * A tool that can be used to request and load an interstitial ad.
 *
 */
object FeedInterstitialAdLoader {

    /**
     * Shared by SDK renderer loads and server ad loads; past 5000 ms the Single fails with a
     * TimeoutException.
     */
    private val timeoutInMillis = 5000L

    /**
     * Check whether adfit or outbrain is available for loading ads.
     */
    fun canLoadAdnAds(): Boolean {
        val sdkIntegrationChecker = SdkIntegrationChecker()
        // True if either SDK is present; both need not be.
        return sdkIntegrationChecker.hasAdFitIntegrated() || sdkIntegrationChecker.hasOutbrainIntegrated()
    }

    /**
     * Load sdk ad from the given [CreativeSdk] and get its renderer.
     *
     * @param context context
     * @param creative creative of an sdk type ad.
     */
    fun loadAdFromSdk(context: Context, creative: CreativeSdk): Single<SdkRenderer> {
        // There is no subscribeOn here, so the renderer is created on the subscriber's thread;
        // only results move to the main thread.
        return SdkRendererFactory(context).create(creative.getAdnAdLoadData())
                .timeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Load native ad. [NativeAd] can be got from return value.
     *
     * @param unitId the id of the feed
     */
    fun loadNativeAd(unitId: String): Single<NativeAd> {
        // Unlike loadAd, this has no timeout and no schedulers, so it waits as long as the
        // listener takes.
        return Single.create { emitter ->
            val loader = NativeAdLoader(unitId)
            loader.loadAd(object : NativeAdLoader.OnAdLoadedListener {
                override fun onAdLoaded(nativeAd: NativeAd) {
                    // The disposed check keeps a late result from reaching a subscriber that
                    // already left.
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(nativeAd)
                    }
                }

                override fun onLoadError(error: AdError) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }
            })
        }
    }

    /**
     * Load an sdk type ad. Server ad can be got from return value.
     *
     * @param unitId the id of the feed
     */
    fun loadSdkAd(unitId: String): Single<Ad> {
        val config = AdRequestConfig.Builder()
                .supportedTypes(listOf(AdType.SDK))
                .count(1)
                .build()

        return loadAd(unitId, config)
    }

    private fun loadAd(unitId: String, config: AdRequestConfig): Single<Ad> {
        return Single.create<Ad> { emitter ->
                    val loader = AdsLoader(unitId)
                    loader.load(object : AdsLoader.OnAdsLoadedListener {
                        override fun onAdsLoaded(ads: Collection<Ad>) {
                            // A late callback after timeout or disposal is dropped here; calling
                            // onError on a disposed emitter would send the error to the global
                            // RxJava error handler instead.
                            if (!emitter.isDisposed) {
                                // An empty result becomes an EMPTY_RESPONSE error, so subscribers
                                // never wait on a Single that emits nothing.
                                if (ads.isEmpty()) {
                                    emitter.onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                                } else {
                                    // Only one ad will be here since we requested count to 1
                                    emitter.onSuccess(ads.elementAt(0))
                                }
                            }
                        }

                        override fun onError(exception: AdError) {
                            if (!emitter.isDisposed) {
                                emitter.onError(exception)
                            }
                        }
                    }, config, RequestTarget.V3_ADS)
                }
                .timeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
