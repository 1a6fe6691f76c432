package com.zenvitec.buzzad.benefit.core.point

/**
 * The app's point settings as the SDK's screens use them (see PointManager.getAppConfig).
 */
data class BuzzAdPointConfig(
    val minRedeemAmount: Int,
    val autoRedeem: Boolean,
    val pointRate: Int,
)
