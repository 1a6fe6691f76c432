/*
 * Keeps video reward info on the native ads a pool holds for a campaign instead of in a separate
 * store. Saving writes the same object onto each ad that iterateAds visits for the campaign id,
 * and loading reads it back from those ads, throwing when nothing is found.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository

internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(
    private val nativeAdPool: NativeAdPool
) : VideoRewardInfoLocalRepository<T> {
    companion object

    override suspend fun save(campaignId: Int, videoRewardInfo: T) {
        nativeAdPool.iterateAds(campaignId) { nativeAd ->
            nativeAd.videoRewardInfo = videoRewardInfo
        }
    }

    @Throws(CachedVideoRewardInfoNotExistException::class)
    override suspend fun load(campaignId: Int): T {
        // Each visited ad overwrites this, so the result comes from the last ad visited; if that
        // ad holds null, info on earlier ads is ignored.
        var cachedVideoRewardInfo: VideoRewardInfo? = null
        nativeAdPool.iterateAds(campaignId) { nativeAd ->
            cachedVideoRewardInfo = nativeAd.videoRewardInfo
        }
        // Throws when no ad was visited or the last one held null; the cast to T is unchecked.
        return (cachedVideoRewardInfo ?: throw CachedVideoRewardInfoNotExistException()) as T
    }
}
