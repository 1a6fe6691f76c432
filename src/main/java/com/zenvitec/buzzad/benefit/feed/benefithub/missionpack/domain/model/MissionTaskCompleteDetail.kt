package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/**
 * The result of completing a mission task: the reward and the server's message for it, if any.
 */
data class MissionTaskCompleteDetail(
    val message: String?,
    val reward: Int,
)
