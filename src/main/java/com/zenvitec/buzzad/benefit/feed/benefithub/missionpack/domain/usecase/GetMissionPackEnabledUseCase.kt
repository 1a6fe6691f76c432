package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackEnabledUseCase(
    private val repository: MissionPackRepository
) {
    suspend operator fun invoke(unitId: Long): Boolean {
        // Enabled when the hub entry can be loaded without an exception
        try {
            // The entry itself is discarded, so a null entry still counts as enabled; only a
            // thrown exception gives false.
            repository.getMissionPackHubEntry(unitId)
            return true
        } catch (exception: Exception) {
            return false
        }
    }
}
