/*
 * Immutable CampaignComponent of six non-null strings, visible only within this module; equality
 * and copy cover all six.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class PageEntryViewComponent(
    val iconUrl: String,
    val title: String,
    val label: String,
    val campaignId: String,
    val deepLink: String,
    val destination: String,
) : CampaignComponent
