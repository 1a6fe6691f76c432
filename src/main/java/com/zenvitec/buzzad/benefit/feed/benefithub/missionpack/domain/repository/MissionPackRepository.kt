/*
 * Declares the contract that the mission pack use cases depend on. It has two visit flags, read
 * and set without suspending, and suspend calls that look up a pack id, its detail and its hub
 * entry, and that complete tasks or packs.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail

internal interface MissionPackRepository {
    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean
    /**
     * The setters take no value, so through this contract a flag can only be marked, never
     * cleared.
     */
    fun setHasVisitedMissionPackDuringTheWholeTime()
    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean
    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String)

    suspend fun getMissionPackId(unitId: String): Long
    suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail?
    suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry?
    suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail?
    suspend fun completeMissionPack(missionPackId: Int): String?
}
