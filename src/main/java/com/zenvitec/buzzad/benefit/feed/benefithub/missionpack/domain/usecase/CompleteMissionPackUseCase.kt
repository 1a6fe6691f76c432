/*
 * Wraps the repository's pack-completion call so callers can invoke it as a function, and returns
 * its nullable string result unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

internal class CompleteMissionPackUseCase(
    private val repository: MissionPackRepository
) {
    suspend operator fun invoke(missionPackId: Int): String? {
        return repository.completeMissionPack(missionPackId)
    }
}
