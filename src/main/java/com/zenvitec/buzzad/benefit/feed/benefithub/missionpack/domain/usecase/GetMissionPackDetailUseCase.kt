/*
 * Loads a mission pack's detail by its Long id through the repository as a suspend call, and hands
 * a null result back for the caller to handle.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetMissionPackDetailUseCase(
    private val repository: MissionPackRepository
) {
    suspend operator fun invoke(missionId: Long): MissionPackDetail? {
        return repository.getMissionPackDetail(missionId)
    }
}
