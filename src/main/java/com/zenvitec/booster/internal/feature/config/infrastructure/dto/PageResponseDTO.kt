/*
 * Holds one item of the response's entries array, keeping destination type and destination as
 * unparsed strings.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PageResponseDTO(
    @SerializedName("id") val id: String,
    @SerializedName("destination_type") val destinationType: String,
    @SerializedName("destination") val destination: String,
)
