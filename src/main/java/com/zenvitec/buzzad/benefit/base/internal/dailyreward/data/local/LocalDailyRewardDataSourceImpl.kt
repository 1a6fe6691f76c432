/*
 * Keeps daily reward state on the device in three places. The first is an in-memory DailyReward
 * that lasts as long as this instance. The second is a file of JSON for a dated CachedDailyReward.
 * The third is a text file holding the "do not show today" timestamp. Both files go through
 * FileUtils on every property access, and nothing from them is kept between reads.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.local

import android.content.Context
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.LocalDailyRewardDataSource
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.core.utils.FileUtils

class LocalDailyRewardDataSourceImpl(
    private val context: Context
) : LocalDailyRewardDataSource {

    companion object {
        private const val CACHED_DAILY_REWARD_KEY =
            "com.zenvitec.buzzad.benefit.base.internal.dailyreward.cached_daily_reward.json"
        private const val DO_NOT_SHOW_TODAY_KEY =
            "com.zenvitec.buzzad.benefit.base.internal.dailyreward.do_not_show_today_checked_timestamp.txt"
    }

    /**
     * Null until setMemoryCachedDailyReward is called; writing the disk cache does not fill it.
     */
    private var memoryCache: DailyReward? = null

    override val memoryCachedDailyReward: DailyReward?
        get() = memoryCache

    override fun setMemoryCachedDailyReward(dailyReward: DailyReward) {
        memoryCache = dailyReward
    }

    override val diskCachedDailyReward: CachedDailyReward?
        get() {
            // The text goes straight to fromJsonString, which turns unparseable content into null.
            val jsonString = FileUtils.readCache(context, CACHED_DAILY_REWARD_KEY)
            return CachedDailyReward.fromJsonString(jsonString)
        }

    override fun setDiskCachedDailyReward(cachedDailyReward: CachedDailyReward) {
        FileUtils.writeCache(context, CACHED_DAILY_REWARD_KEY, cachedDailyReward.toJsonString())
    }

    override var doNotShowTodayCheckedTimestamp: Long
        get() {
            return try {
                // Any exception while reading or from toLong, such as text that is not a number,
                // yields 0L.
                FileUtils.readCache(context, DO_NOT_SHOW_TODAY_KEY).toLong()
            } catch (e: Exception) {
                0L
            }
        }
        set(value) {
            FileUtils.writeCache(context, DO_NOT_SHOW_TODAY_KEY, value.toString())
        }
}
