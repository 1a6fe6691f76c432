/*
 * Resolves a unit id, given here as a String, to a non-null Long mission pack id by delegating to
 * the repository.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackIdUseCase(
    private val repository: MissionPackRepository
) {
    suspend operator fun invoke(unitId: String): Long {
        return repository.getMissionPackId(unitId)
    }
}
