package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class FeedRequestAdConfig(
    @c("query_params")
    val queryParams: FeedAdQueryParamsConfig? = null,
)
