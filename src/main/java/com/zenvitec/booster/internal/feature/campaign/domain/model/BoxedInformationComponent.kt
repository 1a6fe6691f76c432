package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A boxed line of information: a label on the left, an optional image, and a value on the right
 * with an optional denominator ("3 / 10").
 */
data class BoxedInformationComponent(
    val leftText: String,
    val imageUrl: String?,
    val rightText: String,
    val rightDenominatorText: String? = null,
) : CampaignComponent

/**
 * A titled list of [BoxedInformationComponent]s.
 */
data class BoxedInformationListComponent(
    val title: String,
    val items: List<BoxedInformationComponent>,
) : CampaignComponent
