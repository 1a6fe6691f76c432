package com.zenvitec.lib.point.domain.model

/**
 * The app's point settings on the point server: the smallest amount paid out, whether points are
 * paid out by themselves, and the rate of points to the app's currency.
 */
data class PointAppConfig(
    val minRedeemAmount: Int,
    val autoRedeem: Boolean,
    val pointRate: Int,
)
