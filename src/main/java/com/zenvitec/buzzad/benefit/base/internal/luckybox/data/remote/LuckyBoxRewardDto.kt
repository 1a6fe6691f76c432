/*
 * Describes the reward response JSON: an optional amount and message, plus an optional nested
 * continuous block with its own amount and message. Every field is nullable.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.google.gson.annotations.SerializedName

data class LuckyBoxRewardDto(
    @SerializedName(value = "reward_amount") val rewardAmount: Int?,
    @SerializedName(value = "message") val message: String?,
    @SerializedName(value = "continuous") val continuousDto: ContinuousDto?,
) {
    data class ContinuousDto(
        @SerializedName(value = "reward_amount") val rewardAmount: Int?,
        @SerializedName(value = "message") val message: String?,
    )
}
