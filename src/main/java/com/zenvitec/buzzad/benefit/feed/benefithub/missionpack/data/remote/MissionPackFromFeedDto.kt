/*
 * Turns the feed's mission pack JSON, which Gson fills by its snake_case keys, into the hub's
 * domain entry, collapsing the status enum into two flags.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzresource.ZeroWidthJoiner
import com.google.gson.annotations.SerializedName

data class MissionPackFromFeedDto(
    @SerializedName("mission_id") val missionId: Long,
    @SerializedName("unit_id") val unitId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("claimable_tasks") val redeemableMissions: Int,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("status") val status: MissionPackStatusDto,
) {

    /**
     * Only CLAIMABLE sets isRedeemableMissionPack and only CLAIMED sets isRedeemed, so any other
     * status yields false for both; the title is passed through insertZeroWidthJoiner within
     * ZeroWidthJoiner's scope.
     */
    fun toModel(): MissionPackHubEntry = MissionPackHubEntry(
        unitId = unitId,
        missionId = missionId,
        title = with(ZeroWidthJoiner) { title.insertZeroWidthJoiner() },
        redeemableMissions = redeemableMissions,
        iconUrl = iconUrl,
        startTime = startTime,
        isRedeemableMissionPack = status == MissionPackStatusDto.CLAIMABLE,
        isRedeemed = status == MissionPackStatusDto.CLAIMED,
    )
}
