/*
 * Fetches the total reward from the ad server and keeps it in memory for reuse. The filtered
 * getReward returns the cached amount when it is positive, otherwise loads it through AdsLoader
 * and caches the value emitted on success. cacheReward and reset let callers overwrite or clear
 * that cache.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.usecase

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import io.reactivex.Single

/**
 * The purpose of this class is to get the reward info from ad server.
 */
class RemoteRetrieveTotalRewardUseCase(val feedConfig: FeedConfig) {
    /**
     * Zero means nothing is cached, so a real total of zero is fetched again on every call.
     */
    var totalReward = 0

    fun getReward(): Int {
        return totalReward
    }

    fun cacheReward(totalReward: Int) {
        this.totalReward = totalReward
    }

    fun reset() {
        totalReward = 0
    }

    // Returns the cached total reward if present, otherwise loads it and caches the result
    fun getReward(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
    ): Single<Int> {
        return if (totalReward > 0) {
            Single.just(totalReward)
        } else {
            val requestConfig =
                AdRequestConfig.Builder()
                    .count(TARGET_FILL)
                    .supportedTypes(
                        FeedAdTypeUseCase().getFeedAdTypes(feedConfig)
                    )
                    .refresh(refresh)
                    .revenueTypes(revenueTypes)
                    .categories(categories)
                    .cpsCategories(cpsCategories)
                    .build()

            // The value is cached only when the Single is subscribed and succeeds; an error leaves
            // it at zero.
            AdsLoader(feedConfig.unitId).loadTotalReward(requestConfig)
                .doOnSuccess { totalReward = it }
        }
    }

    companion object {
        const val TARGET_FILL = 200
    }
}
