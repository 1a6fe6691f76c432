/*
 * Groups nested settings read from JSON under "ad", "content" and "rewarded_content", along with a
 * plain "request_target" string. Each part is optional, so any key missing from the payload leaves
 * its field null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestData(
    @SerializedName("ad")
    val adConfig: FeedRequestAdConfig? = null,
    @SerializedName("content")
    val contentConfig: FeedRequestContentConfig? = null,
    @SerializedName("rewarded_content")
    val rewardedContentConfig: FeedRequestRewardedContentConfig? = null,
    @SerializedName("request_target")
    val requestTarget: String? = null,
)
