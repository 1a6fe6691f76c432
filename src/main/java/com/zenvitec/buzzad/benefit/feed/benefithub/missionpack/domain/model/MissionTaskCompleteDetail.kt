package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/**
 * The result of completing a mission task: the pack's total reward after it and the server's message for it, if any.
 */
data class MissionTaskCompleteDetail(
    val message: String?,
    val totalReward: Int,
)
