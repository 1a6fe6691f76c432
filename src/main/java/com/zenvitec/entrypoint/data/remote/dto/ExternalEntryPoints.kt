/*
 * Groups the entry-point records by the "external" placement key they arrive under.
 */
package com.zenvitec.entrypoint.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Each list is nullable, so a placement key that is absent from the JSON stays null rather than
 * becoming empty.
 */
data class ExternalEntryPoints(
    @SerializedName("native_overlay") val nativeOverlay: List<EntryPointDto>?,
    @SerializedName("fab") val fab: List<EntryPointDto>?,
    @SerializedName("banner") val banner: List<EntryPointDto>?,
    @SerializedName("popup") val popup: List<EntryPointDto>?,
    @SerializedName("bottom_sheet") val bottomSheet: List<EntryPointDto>?,
    @SerializedName("custom") val custom: List<EntryPointDto>?,
)
