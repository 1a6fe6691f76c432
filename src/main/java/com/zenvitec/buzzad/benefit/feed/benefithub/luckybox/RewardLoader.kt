/*
 * Suspends while the activity fetches the reward for the given key.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

internal class RewardLoader(
    private val activity: LuckyBoxActivity,
    private val key: String
) {
    suspend operator fun invoke() {
        activity.fetchReward(key)
    }
}
