package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.await

/**
 * Loads the native ads of one unit (through [AdsLoader]) as [NativeAd]s. The listeners are told on
 * the main thread.
 */
class NativeAdLoader(private val unitId: String) {

    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>)

        fun onLoadError(error: AdError)
    }

    interface OnAdLoadedListener {
        fun onAdLoaded(nativeAd: NativeAd)

        fun onLoadError(error: AdError)
    }

    private val adsLoader = AdsLoader(unitId)

    fun loadAds(listener: OnAdsLoadedListener, params: NativeAdLoaderParams) {
        adsLoader.load(toAdRequestConfig(params), RequestTarget.V3_ADS)
            .map { ads -> toNativeAds(ads) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty page is the unit's no fill, as the other loaders report it.
                if (it.isEmpty()) listener.onLoadError(AdError(AdError.AdErrorType.EMPTY_RESPONSE)) else listener.onAdsLoaded(it)
            }, { listener.onLoadError(it as? AdError ?: AdError(it)) })
    }

    /**
     * One ad (the first of the page); none is an EMPTY_RESPONSE error.
     */
    @JvmOverloads
    fun loadAd(listener: OnAdLoadedListener, params: NativeAdLoaderParams = NativeAdLoaderParams.Builder().count(1).build()) {
        loadAds(object : OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                val nativeAd = nativeAds.firstOrNull()
                if (nativeAd == null) {
                    listener.onLoadError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                } else {
                    listener.onAdLoaded(nativeAd)
                }
            }

            override fun onLoadError(error: AdError) {
                listener.onLoadError(error)
            }
        }, params)
    }

    /**
     * The same load as a suspending call; a failure is thrown as an [AdError].
     */
    suspend fun loadAds(params: NativeAdLoaderParams): MutableCollection<NativeAd> =
        fetchNativeAds(params)

    suspend fun fetchNativeAds(params: NativeAdLoaderParams): MutableList<NativeAd> =
        toNativeAds(adsLoader.load(toAdRequestConfig(params), RequestTarget.V3_ADS).await())

    private fun toNativeAds(ads: List<Ad>): MutableList<NativeAd> =
        ads.mapTo(ArrayList()) { NativeAd.fromAd(it, unitId) }

    private fun toAdRequestConfig(params: NativeAdLoaderParams): AdRequestConfig =
        AdRequestConfig.Builder()
            .count(params.count)
            .supportedTypes(if (params.imageTypesEnabled) listOf(AdType.NATIVE, AdType.IMAGE) else listOf(AdType.NATIVE))
            .refresh(params.refresh)
            .revenueTypes(params.revenueTypes)
            .build()
}
