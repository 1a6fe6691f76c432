/*
 * Holds the loaded native ads in a NativeAdCache and fetches them through the repository. loadAds
 * fills the cache with a first batch. When remote config enables auto refresh, it also prefetches
 * one extra ad, which peekNextNativeAd then returns. getNativeAd reads a cached ad by key, and
 * refreshNativeAd loads one ad and hands it to the cache under that key. dispose passes through to
 * the cache.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.manager

import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.data.cache.NativeAdCache
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.manager.NativeAdManager
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.BuzzAdError
import kotlin.coroutines.cancellation.CancellationException

internal class NativeAdManagerImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: RemoteConfigRepository,
) : NativeAdManager {

    private val adCache = NativeAdCache()

    override fun dispose() {
        adCache.dispose()
    }

    @Throws(BuzzAdError::class)
    override suspend fun getNativeAd(adKey: Int): NativeAd? {
        // If the cache has nothing for the key, this throws CLIENT_ERROR, so callers get an ad or
        // an exception despite the nullable return type.
        return adCache.getAd(adKey) ?: throw BuzzAdError(BuzzAdError.Type.CLIENT_ERROR)
    }

    override suspend fun loadAds(requestAdCount: Int): Int {
        // The cache is cleared before the first-batch load, and that load is not caught. A failure
        // here reaches the caller after the clear.
        adCache.clear()

        val isAutoRefreshEnabled = nativeRemoteConfig.isAutoRefreshEnabled()
        val ads = nativeAdRepository.loadNativeAds(adCount = requestAdCount, isFirstRequest = true)
        adCache.addAds(ads)

        if (!isAutoRefreshEnabled) {
            // With auto refresh off, no prefetch happens and the next ad is explicitly set to
            // null.
            adCache.setNextAd(null)
            return ads.size
        }

        try {
            val nextAds = nativeAdRepository.loadNativeAds(adCount = 1, isFirstRequest = false)
            val nextAd = nextAds.firstOrNull()
            adCache.setNextAd(nextAd)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Ignore
        }
        return ads.size
    }

    override fun peekNextNativeAd(): NativeAd? {
        return adCache.peekNextAd()
    }

    override suspend fun refreshNativeAd(adKey: Int): NativeAd? {
        // first() throws NoSuchElementException on an empty list, and nothing here catches it.
        val ad = nativeAdRepository.loadNativeAds(adCount = 1, isFirstRequest = false).first()
        return adCache.replaceAd(adKey, ad)
    }
}
