/*
 * Marks the all-time mission pack visit flag through the repository; neither this class nor the
 * repository contract offers a way to clear it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class SetHasVisitedMissionPackUseCase(
    private val retention: MissionPackRepository
) {
    operator fun invoke() {
        retention.setHasVisitedMissionPackDuringTheWholeTime()
    }
}
