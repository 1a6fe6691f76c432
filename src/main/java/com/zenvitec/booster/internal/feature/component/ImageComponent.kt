/*
 * Holds an image URL with a sizing style, and maps style strings onto that style.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal data class ImageComponent(
    val url: String,
    val style: SizeStyle
) : CampaignComponent {
    enum class SizeStyle {
        Fit,
        None
    }
}

/**
 * Only the exact lowercase string "fit" gives Fit; every other value, including "Fit", falls back
 * to None.
 */
internal fun String.toSizeStyle() =
    when (this) {
        "fit" -> ImageComponent.SizeStyle.Fit
        "none" -> ImageComponent.SizeStyle.None
        else -> ImageComponent.SizeStyle.None
    }
