package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * filters may be null or empty; data holds this tab's request sections.
 */
data class FeedTabConfig(
    @c("name")
    val name: String? = null,
    @c("data")
    val data: FeedRequestData? = null,
    @c("filters")
    val filters: List<FeedFilterConfig>? = null,
)
