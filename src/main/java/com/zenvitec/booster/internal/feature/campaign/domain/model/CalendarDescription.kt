/*
 * Holds the leading and trailing text parts of a calendar description.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CalendarDescription(val leadingText: String, val trailingText: String)
