/*
 * Wraps a single JSON "enabled" flag, which stays null when the key is absent.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestContentConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
