/*
 * Gson-mapped preview message data: the message text, a landing URL and an optional, nullable icon
 * URL.
 */
package com.zenvitec.buzzad.benefit.pop.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CustomPreviewMessage(
    @SerializedName("message")
    val message: String,
    @SerializedName("landing_url")
    val landingUrl: String,
    @SerializedName("icon")
    val iconUrl: String?
)
