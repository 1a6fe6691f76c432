/*
 * Wraps the configs list returned by the remote configs endpoint.
 */
package com.zenvitec.config.internal

import com.google.gson.annotations.SerializedName

internal data class ConfigsDto (
    @SerializedName("configs") val configs : List<ConfigDto>
)
