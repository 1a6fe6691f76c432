/*
 * Forwards a task completion for one mission to the repository as a suspend call and passes back
 * its nullable detail unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class CompleteMissionTaskUseCase(
    private val repository: MissionPackRepository
) {
    /**
     * Adds no checks; both ids go through as given.
     */
    suspend operator fun invoke(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail? {
        return repository.completeMissionTask(missionId, missionTaskId)
    }
}
