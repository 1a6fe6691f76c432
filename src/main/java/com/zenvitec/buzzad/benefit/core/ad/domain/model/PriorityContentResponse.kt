/*
 * Holds one priority content reply as Gson maps it from JSON: a cursor, a description, an image
 * URL, a deeplink and a content type.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

data class PriorityContentResponse(
    @SerializedName("cursor") val cursor: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("content_type") val contentType: String
)
