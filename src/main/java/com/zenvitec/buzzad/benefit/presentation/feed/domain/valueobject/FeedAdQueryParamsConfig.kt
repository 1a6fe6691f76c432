package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

/**
 * 광고 쿼리 파라미터 설정을 나타내는 Value Object
 */
data class FeedAdQueryParamsConfig(
    @SerializedName("revenue_types")
    val revenueTypes: List<String>? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("cps_categories")
    val cpsCategories: List<String>? = null
)
