package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import droom.daro.a.oe.c

/**
 * 광고 요청 쿼리 파라미터 데이터를 나타내는 Value Object
 */
data class FeedRequestAdConfig(
    @c("query_params")
    val queryParams: FeedAdQueryParamsConfig
)
