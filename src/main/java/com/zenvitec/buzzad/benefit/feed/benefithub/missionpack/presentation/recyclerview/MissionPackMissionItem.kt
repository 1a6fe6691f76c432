/*
 * Defines every kind of row the mission-pack list can show as one sealed hierarchy, so the
 * adapter's when expressions over it can be exhaustive. Mission wraps a domain mission together
 * with a per-row loading flag.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail

sealed class MissionPackMissionItem {
    data class OnGoingMissionTitle(
        val title: String,
        val iconUrl: String,
        val description: String,
    ) : MissionPackMissionItem()

    data class ToLuckyBox(
        val title: String,
        val iconUrl: String,
        val ctaText: String,
    ) : MissionPackMissionItem()

    data class CompletedMissionTitle(
        val title: String,
    ) : MissionPackMissionItem()

    /**
     * A singleton, so every divider entry is the same object.
     */
    object Divider : MissionPackMissionItem()
    data class Mission(
        val mission: MissionPackDetail.Mission,
        val isLoading: Boolean,
    ) : MissionPackMissionItem()
}
