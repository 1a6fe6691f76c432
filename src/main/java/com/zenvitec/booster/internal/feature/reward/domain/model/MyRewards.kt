package com.zenvitec.booster.internal.feature.reward.domain.model

/**
 * How many gifticons, tickets and coupons the user holds (Booster "my rewards").
 */
internal data class MyRewards(
    val gifticons: Int,
    val tickets: Int,
    val coupons: Int,
)

/** A count for a button label: "99+" above 99. */
internal fun Int.toShortString(): String = if (this > 99) "99+" else toString()
