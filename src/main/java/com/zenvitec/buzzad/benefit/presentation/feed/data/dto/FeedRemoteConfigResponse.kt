/*
 * Gson-mapped response wrapping a feed configuration together with an expiry value. Both fields
 * may be null.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRemoteConfigResponse(
    @SerializedName("config") val config: FeedRemoteConfig? = null,
    @SerializedName("expires_at") val expiresAt: Long? = null,
)
