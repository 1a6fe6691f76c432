/*
 * Internal CampaignComponent with a URL whose width and height are strings, not numbers.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class WebComponent(
    val url: String,
    val width: String,
    val height: String,
) : CampaignComponent
