/*
 * Fetches the reward for the key, then shows the consecutive reward and removes the loading view.
 * The state must be ViewState.ShowConsecutiveReward, or the cast throws ClassCastException.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState

internal class ConsecutiveRewardRevealer(
    private val activity: LuckyBoxActivity,
    private val key: String,
    private val state: LuckyBoxActivityViewModel.ViewState
) {
    suspend operator fun invoke() {
        activity.fetchReward(key)
        activity.showConsecutiveReward((state as ViewState.ShowConsecutiveReward).luckyBoxDetail)
        activity.binding.root.removeView(activity.loadingView)
    }
}
