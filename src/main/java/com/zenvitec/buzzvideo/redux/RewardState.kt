/*
 * Reward fields as mutable vars; leftTimeForReward starts at -1, not zero.
 */
package com.zenvitec.buzzvideo.redux

data class RewardState(
    var leftTimeForReward: Long = -1,
    var rewardProgressInnerTextSizeSp: Float = 10f,
    var requestedRewardOnProgress: Boolean = false,
)
