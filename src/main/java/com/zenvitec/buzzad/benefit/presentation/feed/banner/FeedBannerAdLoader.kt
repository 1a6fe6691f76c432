/*
 * Wraps the two asynchronous steps of showing a feed banner as RxJava Singles. The first fetches
 * one SDK-banner ad for a unit ID through AdsLoader. The second turns that ad's banner creative
 * into an SdkBannerProvider from the factory, so the Ad from the first feeds the second. Both
 * check whether the subscriber has disposed before emitting, so a callback that arrives after
 * cancellation is dropped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.banner

import android.content.Context
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkBannerProviderFactory
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.CreativeBannerSdk
import com.zenvitec.buzzad.benefit.core.network.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object FeedBannerAdLoader {

    /**
     * The request is limited to a single ad of type SDK_BANNER, which is what loadBannerProvider
     * later casts the creative to.
     */
    private fun createRequestConfig(): AdRequestConfig = AdRequestConfig.Builder()
        .count(1)
        .supportedTypes(listOf(AdType.SDK_BANNER))
        .build()

    fun loadBannerAd(unitId: String): Single<Ad> {
        return Single.create { emitter ->
            AdsLoader(unitId)
                .load(object : AdsLoader.OnAdsLoadedListener {
                    override fun onAdsLoaded(ads: Collection<Ad>) {
                        // The load cannot be cancelled from here, so a result that arrives after
                        // the subscriber disposed is simply ignored.
                        if (emitter.isDisposed) return

                        // A Single must end with exactly one value or an error, so an empty result
                        // becomes an EMPTY_RESPONSE error rather than a success.
                        if (ads.isEmpty()) {
                            emitter.onError(AdError(ApiException.ErrorType.EMPTY_RESPONSE))
                            return
                        }

                        val adList = ArrayList(ads)
                        // Only the first ad is used; if two ads come back, the second is
                        // discarded.
                        val ad = adList[0]
                        emitter.onSuccess(ad)
                    }

                    override fun onError(exception: AdError) {
                        if (!emitter.isDisposed) {
                            emitter.onError(exception)
                        }
                    }
                }, createRequestConfig())
        }
    }

    fun loadBannerProvider(context: Context, ad: Ad): Single<SdkBannerProvider> {
        // If the ad's creative is not a CreativeBannerSdk, the cast throws inside Single.create,
        // which hands the exception to the subscriber as an error.
        return Single.create { emitter ->
            val creative = ad.creative as CreativeBannerSdk

            SdkBannerProviderFactory()
                .create(context, AdnAdLoadData.Builder(creative.adnNetwork, creative.placementId).build())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bannerProvider ->
                        if (emitter.isDisposed) return@subscribe
                        // A null provider means the factory has no SDK for this ad network, and
                        // the error names that network.
                        if (bannerProvider == null) {
                            emitter.onError(IllegalStateException("Missing SDK: ${creative.adnNetwork}"))
                        } else {
                            emitter.onSuccess(bannerProvider)
                        }
                    },
                    { throwable ->
                        if (!emitter.isDisposed) {
                            emitter.onError(throwable)
                        }
                    }
                )
        }
    }
}
