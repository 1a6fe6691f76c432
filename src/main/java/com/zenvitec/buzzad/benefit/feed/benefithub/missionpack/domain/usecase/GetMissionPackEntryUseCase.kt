/*
 * Fetches the hub entry for a numeric unit id with no handling of its own, so any exception or
 * null from the repository reaches the caller.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackEntryUseCase(
    private val repository: MissionPackRepository
) {
    suspend operator fun invoke(unitId: Long): MissionPackHubEntry? {
        return repository.getMissionPackHubEntry(unitId)
    }
}
