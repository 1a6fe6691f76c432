package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local.CachedDailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

/** The daily reward's local store (memory and disk) and the "do not show today" mark, written from its callers. */
interface LocalDailyRewardDataSource {
    val memoryCachedDailyReward: DailyReward?

    fun setMemoryCachedDailyReward(dailyReward: DailyReward)

    val diskCachedDailyReward: CachedDailyReward?

    fun setDiskCachedDailyReward(cachedDailyReward: CachedDailyReward)

    var doNotShowTodayCheckedTimestamp: Long
}
