/*
 * Reads, without suspending, the all-time flag that SetHasVisitedMissionPackUseCase marks,
 * delegating straight to the repository it holds as retention.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetHasVisitedMissionPackUseCase(
    private val retention: MissionPackRepository
) {
    operator fun invoke(): Boolean {
        return retention.getHasVisitedMissionPackDuringTheWholeTime()
    }
}
