/*
 * Gson-bound shape of one gifticon read from JSON with snake_case keys; only imageUrl may be null,
 * and GifticonMapper turns the date and state strings into domain values.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class GifticonRemoteDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("tag_text")
    val tagText: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("image_url")
    val imageUrl: String?,
)
