/*
 * Fetches native ads for one unit id through a NativeAdLoader, running the fetch on the IO
 * dispatcher and returning the resulting list to the suspended caller.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NativeAdRepositoryImpl(unitId: String) : NativeAdRepository {
    private val loader = NativeAdLoader(unitId)

    private suspend fun remoteLoadNativeAds(
        adCount: Int?,
        isFirstRequest: Boolean,
    ): List<NativeAd> {
        // Image types are disabled for every request. The caller's isFirstRequest becomes the
        // loader's refresh flag, so the first batch is a refresh and follow-up single loads are
        // not.
        val nativeAdLoaderParams = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .refresh(isFirstRequest)
            .build()
        return withContext<List<NativeAd>>(Dispatchers.IO) {
            loader.fetchNativeAds(nativeAdLoaderParams)
        }
    }

    override suspend fun loadNativeAds(
        adCount: Int,
        isFirstRequest: Boolean,
    ): List<NativeAd> {
        return remoteLoadNativeAds(adCount, isFirstRequest)
    }

    companion object

}
