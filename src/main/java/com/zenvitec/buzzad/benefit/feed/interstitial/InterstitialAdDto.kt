/*
 * One interstitial placement read from JSON with snake_case keys. All three fields have no
 * default, so each key is required.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterstitialAdDto(
    @SerialName(value = "placement_id") val placementId: String,
    @SerialName(value = "order") val order: Int,
    @SerialName(value = "type") val type: String
)
