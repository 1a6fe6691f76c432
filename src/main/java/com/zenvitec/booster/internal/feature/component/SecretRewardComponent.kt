/*
 * Holds the data for a two-panel secret reward, with one background color string, text, button
 * text, state, action URL and optional image URL for each side.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class SecretRewardComponent(
    val leftBackgroundColor: String,
    val leftText: String,
    val leftButtonText: String,
    val leftState: State,
    val leftActionUrl: String,
    val leftImageUrl: String?,
    val rightBackgroundColor: String,
    val rightText: String,
    val rightButtonText: String,
    val rightState: State,
    val rightActionUrl: String,
    val rightImageUrl: String?,
) : CampaignComponent {

    enum class State {
        Enabled,
        Disabled,
        Rewarded,
    }
}
