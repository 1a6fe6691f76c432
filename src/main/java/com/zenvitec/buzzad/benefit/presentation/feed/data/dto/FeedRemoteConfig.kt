/*
 * Gson-mapped feed configuration: an auto-loading flag, request data, filters and tabs, each null
 * when the JSON omits it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRemoteConfig(
    @SerializedName("auto_loading") val autoLoadingEnabled: Boolean? = null,
    @SerializedName("data") val data: FeedRequestData? = null,
    @SerializedName("filters") val filters: List<FeedFilterConfig>? = null,
    @SerializedName("tabs") val tabs: List<FeedTabConfig>? = null
)
