/*
 * Contract for caching reward info per Int campaign id, generic over the stored VideoRewardInfo
 * subtype.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException

/**
 * Store and provide [VideoRewardInfo] to use in local.
 */
interface VideoRewardInfoLocalRepository<T> where T : VideoRewardInfo {

    /**
     * Reports a missing entry by throwing rather than returning null.
     */
    @Throws(CachedVideoRewardInfoNotExistException::class)
    suspend fun load(campaignId: Int): T

    suspend fun save(campaignId: Int, videoRewardInfo: T)
}
