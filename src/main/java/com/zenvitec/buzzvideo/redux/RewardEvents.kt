/*
 * Actions for the reward countdown and for requesting the reward postback.
 */
package com.zenvitec.buzzvideo.redux

sealed class RewardEvents: BuzzVideoAction {
    data class RewardProgressLeftTimeChanged(val leftTime: Long) : RewardEvents()
    object RequestRewardPostback: RewardEvents()
    object RequestedRewardOnProgress : RewardEvents()
}
