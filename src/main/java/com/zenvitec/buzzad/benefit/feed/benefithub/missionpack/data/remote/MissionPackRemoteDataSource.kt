/*
 * Remote calls for mission packs: completing packs and tasks, fetching detail and hub entries, and
 * resolving a pack ID from a String unit ID.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

interface MissionPackRemoteDataSource {
    suspend fun completeMissionPack(missionPackId: Int): MissionPackCompleteDto
    suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDto
    suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto
    suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto
    suspend fun getMissionPackId(unitId: String): Long
}
