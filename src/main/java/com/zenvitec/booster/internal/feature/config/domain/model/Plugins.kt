/*
 * Groups the on/off switch for each reward plugin, with external points carrying their own
 * settings.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

data class Plugins(
    val point: Boolean,
    val externalPoint: ExternalPointPlugin,
    val isGifticonEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isTicketEnabled: Boolean,
)
