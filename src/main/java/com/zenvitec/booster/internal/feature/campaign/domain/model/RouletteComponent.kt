/*
 * Module-internal CampaignComponent holding a list of title/body items, a three-value state, and a
 * nullable result index and done URL.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class RouletteComponent(
    val items: List<RouletteItem>,
    val state: State,
    val resultIndex: Int?,
    val doneUrl: String?
) : CampaignComponent {
    data class RouletteItem(
        val title: String,
        val body: String
    )

    /**
     * The declared order fixes the ordinals: IDLE is 0, RUNNING 1, DONE 2.
     */
    enum class State {
        IDLE,
        RUNNING,
        DONE
    }
}
