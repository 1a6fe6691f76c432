package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import droom.daro.a.oe.c

/**
 * 피드 필터 설정을 나타내는 Value Object
 */
data class FeedFilterConfig(
    @c("name")
    val name: String? = null,
    @c("data")
    val data: FeedRequestData? = null
)
