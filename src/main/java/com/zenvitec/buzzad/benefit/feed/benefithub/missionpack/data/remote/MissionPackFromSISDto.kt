/*
 * Carries only the mission ID from the SIS response.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.annotations.SerializedName

data class MissionPackFromSISDto(
    @SerializedName("mission_id") val missionId: Long,
)
