/*
 * Holds the reward response, where the JSON field reward maps to message.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.annotations.SerializedName

data class MissionPackCompleteDto(
    @SerializedName("reward")
    val message: String,
)
