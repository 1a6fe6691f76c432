/*
 * Use case that hands a reward status check for a given check URL to the reward repository.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository

internal class RequestRewardCheckStatusUseCase(
    private val rewardRepository: RewardRepository,
) {
    /**
     * The repository's response is returned as is, null included.
     */
    suspend fun execute(requestCheckUrl: String): RewardStatusCheckResponse? =
        rewardRepository.requestStatusCheck(requestCheckUrl)
}
