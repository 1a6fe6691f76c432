/*
 * Converts the config domain model to and from plain data classes and back. Each nested class
 * pairs a toModel() with a constructor or of() that takes the model, so BuzzBoosterConfig goes
 * through the constructor and returns via toModel(). The one change of shape is the external point
 * plugin, where an Enabled or Disabled model becomes a boolean flag plus three strings.
 * BrandColorTheme and Page.Destination are held as the domain types themselves, with no
 * conversion.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.model.Plugins
import com.zenvitec.booster.internal.feature.page.domain.Page

/**
 * Because brandColorTheme and each page's destination are domain types, any change to those types
 * also changes this class's shape.
 */
internal data class BuzzBoosterConfigLocalDto(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
    val plugins: PluginsLocalDto,
    val pages: List<PageLocalDto>,
) {

    /**
     * Rebuilds the domain config by delegating to the nested toModel() of plugins and of each
     * page; map keeps the page order, and an empty list gives empty pages.
     */
    fun toModel(): BuzzBoosterConfig {
        return BuzzBoosterConfig(
            sdkEnable = sdkEnable,
            autoSwipeIntervalMillis = autoSwipeIntervalMillis,
            plugins = plugins.toModel(),
            pages = pages.map { it.toModel() },
            brandColorTheme = brandColorTheme,
        )
    }

    /**
     * Inverse of toModel(), building each nested object from its model counterpart so that
     * toModel() on the result yields equal field values.
     */
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(
        sdkEnable = buzzBoosterConfig.sdkEnable,
        autoSwipeIntervalMillis = buzzBoosterConfig.autoSwipeIntervalMillis,
        brandColorTheme = buzzBoosterConfig.brandColorTheme,
        plugins = PluginsLocalDto(buzzBoosterConfig.plugins),
        pages = buzzBoosterConfig.pages.map { PageLocalDto(it) },
    )

    data class PluginsLocalDto(
        val point: Boolean,
        val externalPoint: ExternalPointPluginLocalDto,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
    ) {

        fun toModel(): Plugins {
            return Plugins(
                point = point,
                externalPoint = externalPoint.toModel(),
                isGifticonEnabled = isGifticonEnabled,
                isCouponEnabled = isCouponEnabled,
                isTicketEnabled = isTicketEnabled,
            )
        }

        constructor(plugins: Plugins) : this(
            point = plugins.point,
            externalPoint = ExternalPointPluginLocalDto.of(plugins.externalPoint),
            isGifticonEnabled = plugins.isGifticonEnabled,
            isCouponEnabled = plugins.isCouponEnabled,
            isTicketEnabled = plugins.isTicketEnabled,
        )
    }

    /**
     * Flattens the Enabled and Disabled variants into one record, with isEnabled deciding which
     * variant the other fields belong to.
     */
    data class ExternalPointPluginLocalDto(
        val isEnabled: Boolean,
        val entryViewMessage: String,
        val exchangeButtonText: String,
        val landingUrl: String,
    ) {

        /**
         * Only isEnabled chooses the variant; when it is false the three strings are ignored.
         */
        fun toModel(): ExternalPointPlugin {
            return if (isEnabled) {
                ExternalPointPlugin.Enabled(
                    entryViewMessage = entryViewMessage,
                    exchangeButtonText = exchangeButtonText,
                    landingUrl = landingUrl,
                )
            } else {
                ExternalPointPlugin.Disabled
            }
        }

        companion object {
            /**
             * Enabled copies its three fields, and any other variant gets isEnabled false with
             * empty placeholders. For example, of(Disabled) followed by toModel() returns Disabled
             * whatever the strings hold.
             */
            fun of(entity: ExternalPointPlugin): ExternalPointPluginLocalDto {
                return if (entity is ExternalPointPlugin.Enabled) {
                    ExternalPointPluginLocalDto(
                        isEnabled = true,
                        entryViewMessage = entity.entryViewMessage,
                        exchangeButtonText = entity.exchangeButtonText,
                        landingUrl = entity.landingUrl,
                    )
                } else {
                    ExternalPointPluginLocalDto(
                        isEnabled = false,
                        entryViewMessage = "",
                        exchangeButtonText = "",
                        landingUrl = "",
                    )
                }
            }
        }
    }

    data class PageLocalDto(
        val id: String,
        val destination: Page.Destination,
    ) {

        /**
         * Passes id and destination by position, so this relies on Page's constructor taking them
         * in that order.
         */
        fun toModel(): Page {
            return Page(
                id,
                destination,
            )
        }

        constructor(page: Page) : this(
            id = page.id,
            destination = page.destination,
        )
    }
}
