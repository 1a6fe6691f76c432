/*
 * Delegates to the repository's requestDailyRewardAttendance with the given path;
 * DailyRewardService passes in the reward callback taken from the current reward's entry point.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.usecase

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository.DailyRewardRepository

class RequestDailyRewardAttendanceUseCase(private val repository: DailyRewardRepository) {

    fun invoke(rewardPath: String): Single<DailyReward> {
        return repository.requestDailyRewardAttendance(rewardPath)
    }
}
