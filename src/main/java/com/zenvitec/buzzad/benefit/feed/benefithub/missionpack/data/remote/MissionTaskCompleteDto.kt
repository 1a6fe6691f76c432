/*
 * Holds a task-completion response parsed by Gson and converts it into the domain model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.google.gson.annotations.SerializedName

data class MissionTaskCompleteDto(
    @SerializedName("task_reward")
    val message: String?,
    @SerializedName("reward")
    val reward: Int,
) {
    /**
     * The JSON key task_reward fills message, which may be null. reward becomes totalReward.
     */
    fun toModel(): MissionTaskCompleteDetail {
        return MissionTaskCompleteDetail(
            message = message,
            totalReward = reward
        )
    }
}
