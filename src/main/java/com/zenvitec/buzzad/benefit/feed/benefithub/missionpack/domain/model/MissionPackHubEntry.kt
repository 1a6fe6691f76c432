package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/**
 * The mission pack entry shown in the benefit hub's event zone: which pack (unit and mission ids),
 * its title and icon, how many missions can be redeemed, when the pack's period started, and
 * whether the pack itself can be or has been redeemed.
 */
data class MissionPackHubEntry(
    val unitId: Long,
    val missionId: Long,
    val title: String,
    val redeemableMissions: Int,
    val iconUrl: String,
    val startTime: String,
    val isRedeemableMissionPack: Boolean,
    val isRedeemed: Boolean,
)
