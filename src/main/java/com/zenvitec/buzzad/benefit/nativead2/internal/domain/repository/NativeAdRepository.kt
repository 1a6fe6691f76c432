package com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * Source of native ads: returns a list for the requested count, flagged as first or follow-up
 * request.
 */
interface NativeAdRepository {

    suspend fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean,
    ): List<NativeAd>

}
