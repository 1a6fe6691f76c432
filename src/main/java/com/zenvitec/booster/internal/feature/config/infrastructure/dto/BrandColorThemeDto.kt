/*
 * Gson mapping of a brand color theme that renames the JSON keys main, sub1 and sub2; the dark_
 * colors are nullable and may be absent.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class BrandColorThemeDto(
    @SerializedName("main") val primary: String,
    @SerializedName("sub1") val secondary: String,
    @SerializedName("sub2") val secondaryVariant: String,
    @SerializedName("dark_main") val darkPrimary: String?,
    @SerializedName("dark_sub1") val darkSecondary: String?,
    @SerializedName("dark_sub2") val darkSecondaryVariant: String?,
)
