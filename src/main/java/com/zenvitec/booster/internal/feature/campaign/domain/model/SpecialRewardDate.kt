package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Model for special reward date.
 */
data class SpecialRewardDate(
    val date: CalendarDate,
    val iconUrl: String,
    val label: String
)
