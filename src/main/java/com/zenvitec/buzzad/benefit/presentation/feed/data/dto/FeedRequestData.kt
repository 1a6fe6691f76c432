package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Each section is optional; a null section differs from an empty one.
 */
data class FeedRequestData(
    @c("ad")
    val adConfig: FeedRequestAdConfig? = null,
    @c("content")
    val contentConfig: FeedRequestContentConfig? = null,
    @c("rewarded_content")
    val rewardedContentConfig: FeedRequestRewardedContentConfig? = null,
    @c("request_target")
    val requestTarget: String? = null,
)
