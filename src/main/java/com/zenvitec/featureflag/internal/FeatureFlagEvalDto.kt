/*
 * Gson shape of one flag evaluation. Every field is nullable, and value is kept as an untyped
 * JsonElement.
 */
package com.zenvitec.featureflag.internal

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class FeatureFlagEvalDto(
    @SerializedName("flag_key")
    val flagKey: String?,
    @SerializedName("flag_type")
    val flagType: String?,
    @SerializedName("value")
    val value: JsonElement?,
)
