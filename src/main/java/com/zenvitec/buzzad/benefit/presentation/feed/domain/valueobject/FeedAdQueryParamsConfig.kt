package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import droom.daro.a.oe.c

/**
 * 광고 쿼리 파라미터 설정을 나타내는 Value Object
 */
data class FeedAdQueryParamsConfig(
    @c("revenue_types")
    val revenueTypes: List<String>? = null,
    @c("categories")
    val categories: List<String>? = null,
    @c("cps_categories")
    val cpsCategories: List<String>? = null
)
