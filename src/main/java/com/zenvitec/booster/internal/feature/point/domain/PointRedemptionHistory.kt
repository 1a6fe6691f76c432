/*
 * Domain model for one point redemption entry in a user's history.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val description: String,
    val date: Date,
    val pointAmount: Int,
)
