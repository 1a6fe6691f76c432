package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The publisher's brand colors from the Booster config (hex strings), with their dark-mode
 * variants; the getters pick the variant for the current night mode.
 */
@Parcelize
data class BrandColorTheme(
    val primary: String,
    val secondary: String,
    val secondaryVariant: String,
    val darkPrimary: String,
    val darkSecondary: String,
    val darkSecondaryVariant: String,
) : Parcelable {
    fun getPrimaryColor(context: Context): Int = Color.parseColor(if (isNight(context)) darkPrimary else primary)

    fun getSecondaryColor(context: Context): Int = Color.parseColor(if (isNight(context)) darkSecondary else secondary)

    fun getSecondaryVariantColor(context: Context): Int =
        Color.parseColor(if (isNight(context)) darkSecondaryVariant else secondaryVariant)

    private fun isNight(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
