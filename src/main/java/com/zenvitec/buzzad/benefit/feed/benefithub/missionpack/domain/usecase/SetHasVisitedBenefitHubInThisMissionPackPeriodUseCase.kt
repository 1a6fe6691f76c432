/*
 * Marks the benefit hub as visited for the period starting on the given date;
 * GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase reads the same flag back.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(
    private val repository: MissionPackRepository
) {
    operator fun invoke(startDate: String) {
        repository.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
    }
}
