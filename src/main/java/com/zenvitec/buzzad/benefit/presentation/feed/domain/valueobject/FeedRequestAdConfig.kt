package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

/**
 * 광고 요청 쿼리 파라미터 데이터를 나타내는 Value Object
 */
data class FeedRequestAdConfig(
    @SerializedName("query_params")
    val queryParams: FeedAdQueryParamsConfig
)
