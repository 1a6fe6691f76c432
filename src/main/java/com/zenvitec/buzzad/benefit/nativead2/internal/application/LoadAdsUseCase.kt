/*
 * Invokable use case that starts a native ad load for an ad key by delegating to NativeAdService
 * and returning its Single as is.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import io.reactivex.rxjava3.core.Single

internal class LoadAdsUseCase(
    private val nativeAdService: NativeAdService
) {

    /**
     * @return how many ads are loaded.
     */
    operator fun invoke(adKey: Int): Single<Int> {
        return nativeAdService.loadAds(adKey)
    }
}
