/*
 * Invokable use case that replaces the native ad shown for an ad key by delegating to
 * NativeAdService and returning its Single unchanged.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.rxjava3.core.Single

internal class RefreshNativeAdUseCase(
    private val nativeAdService: NativeAdService
) {
    operator fun invoke(adKey: Int): Single<NativeAd> {
        return nativeAdService.refreshNativeAd(adKey)
    }
}
