package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Both fields default to null when they are absent.
 */
data class FeedFilterConfig(
    @c("name") val name: String? = null,
    @c("data") val data: FeedRequestData? = null
)
