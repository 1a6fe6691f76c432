/*
 * Reads, without suspending, whether the benefit hub was marked visited for the mission pack
 * period that begins on the given start date.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(
    private val repository: MissionPackRepository
) {
    operator fun invoke(startDate: String): Boolean {
        return repository.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
    }
}
