/*
 * Turns one AdnAdLoadData into the AdFit objects a load needs: a native-ad loader bound to the
 * placement id, a request that carries the info-icon position and the video auto-play policy, and
 * a renderer stream taken from an AdFitAdLoader. The functions keep no state and can be called in
 * any order, and each reads only its arguments.
 */
package com.zenvitec.adnadloader.di

import android.content.Context
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.adfit.AdFitAdLoader
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import io.reactivex.Single

object AdFitRendererModule {

    const val ADFIT = "ADFIT"

    fun provideAdFitNativeAdLoader(
        context: Context,
        adnAdLoadData: AdnAdLoadData,
    ): AdFitNativeAdLoader {
        // Only placementId is used here; the icon and auto-play settings go separately, through
        // the request that provideAdFitNativeAdRequest builds.
        return AdFitNativeAdLoader.create(context, adnAdLoadData.placementId)
    }

    fun provideAdFitNativeAdRequest(
        adnAdLoadData: AdnAdLoadData,
    ): AdFitNativeAdRequest {
        val builder: AdFitNativeAdRequest.Builder =
            AdFitNativeAdRequest.Builder()

        // Each case maps to the AdFit constant with the same name, so RIGHT_BOTTOM becomes
        // AdFitAdInfoIconPosition.RIGHT_BOTTOM.
        when (adnAdLoadData.adInfoIconPosition) {
            AdnAdLoadData.AdInfoIconPosition.LEFT_TOP -> {
                builder.setAdInfoIconPosition(AdFitAdInfoIconPosition.LEFT_TOP)
            }
            AdnAdLoadData.AdInfoIconPosition.RIGHT_TOP -> {
                builder.setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            }
            AdnAdLoadData.AdInfoIconPosition.LEFT_BOTTOM -> {
                builder.setAdInfoIconPosition(AdFitAdInfoIconPosition.LEFT_BOTTOM)
            }
            AdnAdLoadData.AdInfoIconPosition.RIGHT_BOTTOM -> {
                builder.setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_BOTTOM)
            }
            else -> {
                // No position given: keep the AdFit default
            }
        }

        // Here the names differ: ENABLED maps to ALWAYS, ON_WIFI to WIFI_ONLY and DISABLED to
        // NONE.
        when (adnAdLoadData.autoPlayPolicy) {
            AdnAdLoadData.AutoPlayPolicy.ENABLED -> {
                builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.ALWAYS)
            }
            AdnAdLoadData.AutoPlayPolicy.ON_WIFI -> {
                builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            }
            AdnAdLoadData.AutoPlayPolicy.DISABLED -> {
                builder.setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.NONE)
            }
            else -> {
                // No policy given: keep the AdFit default
            }
        }

        // build() runs after both optional settings, so it sees whichever of the two were set.
        return builder.build()
    }

    fun provideAdFitAdRenderer(
        adFitAdLoader: AdFitAdLoader,
    ): Single<SdkRenderer> {
        // Returns the loader's Single as it is, with no scheduler or error handling added.
        return adFitAdLoader.createRenderer()
    }
}
