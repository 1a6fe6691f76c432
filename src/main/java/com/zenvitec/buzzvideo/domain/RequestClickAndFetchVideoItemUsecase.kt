package com.zenvitec.buzzvideo.domain

import com.zenvitec.buzzvideo.model.VideoItem

import io.reactivex.Single

/**
 * ad click link를 호출하고 VideoItem도 같이 request하는 함수
 */
interface RequestClickAndFetchVideoItemUsecase {
    /**
     * Click and fetch share one Single, so callers get either the VideoItem or a single error
     * covering both steps.
     */
    fun requestClickAndFetchVideoItem(
        campaignId: Long,
        rawClickUrl: String,
        extraJsonString: String,
        payload: String,
    ): Single<VideoItem>
}
