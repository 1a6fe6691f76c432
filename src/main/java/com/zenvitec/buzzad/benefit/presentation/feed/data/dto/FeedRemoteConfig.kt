package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * All fields default to null, so a partial config still builds.
 */
data class FeedRemoteConfig(
    @c("auto_loading") val autoLoadingEnabled: Boolean? = null,
    @c("data") val data: FeedRequestData? = null,
    @c("filters") val filters: List<FeedFilterConfig>? = null,
    @c("tabs") val tabs: List<FeedTabConfig>? = null
)
