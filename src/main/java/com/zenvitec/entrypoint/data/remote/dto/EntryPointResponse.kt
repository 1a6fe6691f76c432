/*
 * Wraps the top-level "external" object of the entry-point response.
 */
package com.zenvitec.entrypoint.data.remote.dto

import com.google.gson.annotations.SerializedName

data class EntryPointResponse(
    @SerializedName("external") val external: ExternalEntryPoints,
)
