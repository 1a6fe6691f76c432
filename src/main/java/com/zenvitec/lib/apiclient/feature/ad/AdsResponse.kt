package com.zenvitec.lib.apiclient.feature.ad

import com.google.gson.annotations.SerializedName

/**
 * 광고 응답 클래스
 *
 * @param ads 응답 광고 아이템 컬렉션
 * @param pagingKey 광고 요청을 위한 페이징 키
 */
data class AdsResponse(
    @SerializedName("ads") var ads: Collection<AdEntity>?,
    @SerializedName("cursor") var pagingKey: String?
)
