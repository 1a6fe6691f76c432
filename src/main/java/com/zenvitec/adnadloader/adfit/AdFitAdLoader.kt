/*
 * Turns an AdFit native load into a Single. Each subscription calls loadAd once with the stored
 * request, then either succeeds with an AdFitRenderer wrapping the returned binder or fails with
 * the SDK error code in its message.
 */
package com.zenvitec.adnadloader.adfit

import com.zenvitec.adnadloader.SdkAdLoader
import com.zenvitec.adnadloader.SdkRenderer
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import io.reactivex.Single

class AdFitAdLoader(
    private val adFitNativeAdRequest: AdFitNativeAdRequest,
    private val adFitNativeAdLoader: AdFitNativeAdLoader
) : SdkAdLoader {
    override fun createRenderer(): Single<SdkRenderer> {
        return Single.create { emitter ->
            adFitNativeAdLoader.loadAd(adFitNativeAdRequest, object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    emitter.onSuccess(AdFitRenderer(binder))
                }

                override fun onAdLoadError(errorCode: Int) {
                    // tryOnError drops the error if the subscriber has already disposed, instead
                    // of sending it to the global RxJava handler.
                    emitter.tryOnError(IllegalStateException("Failure to load AdFit Ad, errorCode: $errorCode"))
                }
            })
        }
    }
}
