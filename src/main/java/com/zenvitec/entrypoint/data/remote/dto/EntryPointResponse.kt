package com.zenvitec.entrypoint.data.remote.dto

import unnamed.SerializedName

/**
 * Only the "external" object is read from the response body.
 */
data class EntryPointResponse(
    @SerializedName("external") val external: ExternalEntryPoints,
)
