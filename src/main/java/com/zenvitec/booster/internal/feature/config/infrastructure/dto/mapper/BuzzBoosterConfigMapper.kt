/*
 * Converts the config response DTOs into domain models: toModel builds BuzzBoosterConfig and hands
 * the external point plugin and each page to private extension helpers. Other values are copied
 * across as they are, except that a null dark brand color takes its light counterpart.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.PageResponseDTO
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.PluginsDto
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * Picks the variant from isEnabled, so a disabled plugin carries no message, button text or URL
 * even if the response sent them.
 */
private fun PluginsDto.ExternalPointDto.toExternalPointPlugin() = if (isEnabled) {
    ExternalPointPlugin.Enabled(
        entryViewMessage = entryViewMessage,
        exchangeButtonText = exchangeButtonText,
        landingUrl = landingUrl,
    )
} else {
    ExternalPointPlugin.Disabled
}

/**
 * Only the exact strings "campaign" and "deeplink" wrap the destination string; any other value,
 * such as "Campaign", becomes Unknown and drops the string.
 */
private fun PageResponseDTO.toPage() =
    Page(
        id = id,
        destination = when (destinationType) {
            "campaign" -> Page.Destination.Campaign(destination)
            "deeplink" -> Page.Destination.DeepLink(destination)
            else -> Page.Destination.Unknown
        },
    )

/**
 * Pages keep the response order. For the dark colors, a null darkPrimary with primary "#FF0000"
 * yields darkPrimary "#FF0000".
 */
internal fun BuzzBoosterConfigResponseDto.toModel() = BuzzBoosterConfig(
    sdkEnable = sdkEnable,
    autoSwipeIntervalMillis = autoSwipeInterval,
    plugins = Plugins(
        point = plugins.point,
        externalPoint = plugins.externalPoint.toExternalPointPlugin(),
        isGifticonEnabled = plugins.isGifticonEnabled,
        isCouponEnabled = plugins.isCouponEnabled,
        isTicketEnabled = plugins.isTicketEnabled,
    ),
    pages = pages.map { it.toPage() },
    brandColorTheme = BrandColorTheme(
        primary = brandColorTheme.primary,
        secondary = brandColorTheme.secondary,
        secondaryVariant = brandColorTheme.secondaryVariant,
        darkPrimary = brandColorTheme.darkPrimary ?: brandColorTheme.primary,
        darkSecondary = brandColorTheme.darkSecondary ?: brandColorTheme.secondary,
        darkSecondaryVariant = brandColorTheme.darkSecondaryVariant ?: brandColorTheme.secondaryVariant,
    ),
)
