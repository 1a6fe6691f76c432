/*
 * Holds the plugin section of the config response as Gson reads it, with each property bound to
 * its JSON key through SerializedName; the mapper turns it into the domain Plugins model.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class PluginsDto(
    @SerializedName("pointsystem")
    val point: Boolean = false,
    @SerializedName("naverpay")
    val externalPoint: ExternalPointDto,
    @SerializedName("gifticon")
    val isGifticonEnabled: Boolean = false,
    @SerializedName("coupon")
    val isCouponEnabled: Boolean = false,
    @SerializedName("ticket")
    val isTicketEnabled: Boolean = false,
) {
    /**
     * Settings for the external point plugin; the mapper keeps the three text fields only when
     * isEnabled is true.
     */
    data class ExternalPointDto(
        @SerializedName("is_enabled")
        val isEnabled: Boolean,
        @SerializedName("entry_view_message")
        val entryViewMessage: String,
        @SerializedName("exchange_text")
        val exchangeButtonText: String,
        @SerializedName("landing_url")
        val landingUrl: String,
    )
}
