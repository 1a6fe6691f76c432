/*
 * Holds one key-value pair from the configs response, both strings.
 */
package com.zenvitec.config.internal

import com.google.gson.annotations.SerializedName

internal data class ConfigDto (
    @SerializedName("key") val key : String,
    @SerializedName("value") val value : String
)
