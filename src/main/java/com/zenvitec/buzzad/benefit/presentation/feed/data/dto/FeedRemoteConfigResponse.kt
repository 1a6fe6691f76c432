package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Both fields may be null. expiresAt is kept as a raw Long.
 */
data class FeedRemoteConfigResponse(
    @c("config") val config: FeedRemoteConfig? = null,
    @c("expires_at") val expiresAt: Long? = null,
)
