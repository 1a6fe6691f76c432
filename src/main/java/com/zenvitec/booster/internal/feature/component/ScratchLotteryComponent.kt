/*
 * Holds the scratch-lottery result text, its idle or done state, whether it is scratchable, and
 * two URLs.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ScratchLotteryComponent(
    val resultText: String,
    val state: State,
    val scratchable: Boolean,
    val doneUrl: String,
    val unScratchableUrl: String
): CampaignComponent {
    enum class State {
        IDLE, DONE
    }
}
