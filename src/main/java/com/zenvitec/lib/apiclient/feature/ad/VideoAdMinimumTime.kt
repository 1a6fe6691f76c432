package com.zenvitec.lib.apiclient.feature.ad

import com.google.gson.annotations.SerializedName

/**
 * The minimum time for playing video ad
 */
data class VideoAdMinimumTime(
    @SerializedName("type") val type: String,
    @SerializedName("time") val time: Int,
)
