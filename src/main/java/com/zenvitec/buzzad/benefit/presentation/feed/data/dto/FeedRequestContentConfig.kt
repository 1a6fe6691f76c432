package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * enabled is nullable, so null stays distinct from an explicit false.
 */
data class FeedRequestContentConfig(
    @c("enabled")
    val enabled: Boolean? = null,
)
