package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Every filter is optional, and an absent one stays null.
 */
data class FeedAdQueryParamsConfig(
    @c("revenue_types")
    val revenueTypes: List<String>? = null,
    @c("category")
    val categories: List<String>? = null,
    @c("cps_category")
    val cpsCategories: List<String>? = null
)
