package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse

/**
 * Domain-side contract for asking the server about an ad's reward: the status check at the URL
 * the ad gives (null when there is no answer).
 */
interface RewardRepository {
    suspend fun requestStatusCheck(requestCheckUrl: String): RewardStatusCheckResponse?
}
