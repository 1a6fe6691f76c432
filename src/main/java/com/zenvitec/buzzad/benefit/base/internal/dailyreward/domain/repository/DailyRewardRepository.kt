/*
 * Declares the daily reward data operations: three return a DailyReward through an RxJava Single,
 * one reports whether a cache exists, and a read-write timestamp property is exposed.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.repository

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

interface DailyRewardRepository {
    fun fetchDailyReward(): Single<DailyReward>

    fun getDailyReward(): Single<DailyReward>

    fun hasDailyRewardCache(): Boolean

    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>

    var doNotShowTodayCheckedTimestamp: Long
}
