/*
 * Passes through to the repository's getDailyReward and returns the same Single;
 * DailyRewardService uses it as the source for its reward fetch.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class GetDailyRewardUseCase(private val repository: DailyRewardRepository) {

    fun invoke(): Single<DailyReward> {
        return repository.getDailyReward()
    }
}
