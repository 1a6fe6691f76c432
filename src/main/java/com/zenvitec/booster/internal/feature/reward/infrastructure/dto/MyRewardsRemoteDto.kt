/*
 * Gson-mapped counts of the user's rewards, turned into the domain model by toModel.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards

/**
 * Response of GET sdk/{appKey}/my-rewards.
 */
internal data class MyRewardsRemoteDto(
    @SerializedName("gifticon_count") val gifticonCount: Int?,
    @SerializedName("ticket_count") val ticketCount: Int?,
    @SerializedName("coupon_count") val couponCount: Int?,
) {
    /**
     * A missing or null count becomes 0: {"ticket_count": 2} gives MyRewards(0, 2, 0).
     */
    fun toModel() = MyRewards(gifticonCount ?: 0, ticketCount ?: 0, couponCount ?: 0)
}
