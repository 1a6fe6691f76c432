/*
 * Forwards straight to the repository's fetchDailyReward and hands back its Single unchanged, so
 * callers depend on the use case rather than on the repository.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class FetchDailyRewardUseCase(private val repository: DailyRewardRepository) {

    fun invoke(): Single<DailyReward> {
        return repository.fetchDailyReward()
    }
}
