/*
 * Keeps a total of the available reward across the native ads cached in the feed repository.
 * invoke reads the cache synchronously and publishes the new sum into a BehaviorSubject, while
 * notifyDataChanged does the same asynchronously; both build the same fixed request. The subject
 * holds the last published total, so invoke returns that total when a read fails and 0 before any
 * total exists. clear resets it to 0.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import android.annotation.SuppressLint

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.subjects.BehaviorSubject
import androidx.annotation.Keep

@Keep
class LocalComputeTotalRewardUseCase(
    private val feedItemRepositoryLoader: FeedItemRepositoryLoader,
) {
    /**
     * The repository is fetched anew through this loader on every read rather than held.
     */
    interface FeedItemRepositoryLoader {
        fun loadRepository(): FeedItemRepository
    }

    private val totalReward: BehaviorSubject<Int> = BehaviorSubject.create()

    operator fun invoke(): Int {
        try {
            val list = feedItemRepositoryLoader.loadRepository().loadCache(
                FeedLoadRequest(
                    false,
                    null,
                    null,
                    null,
                    false,
                    RequestTarget.V3_ADS,
                    arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                    null,
                )
            ).blockingGet()
            totalReward.onNext(list.sumAvailableRewards())
        } catch (e: Throwable) {
            // A failure while logging still falls back to the last known total
            try {
                BuzzLog.d(TAG, "Failed to calculate total reward")
            } catch (logError: Throwable) {
            }
        }
        return totalReward.value ?: 0
    }

    fun clear() {
        totalReward.onNext(0)
    }

    @SuppressLint("CheckResult")
    fun notifyDataChanged() {
        // The subscription is neither kept nor disposed, and the new total arrives on whatever
        // thread the repository's Single emits on.
        feedItemRepositoryLoader.loadRepository().loadCache(
            FeedLoadRequest(
                false,
                null,
                null,
                null,
                false,
                RequestTarget.V3_ADS,
                arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
                null,
            )
        ).subscribe({ list ->
            totalReward.onNext(list.sumAvailableRewards())
        }) {
            BuzzLog.d(TAG, "Failed to calculate total reward")
        }
    }

    private fun List<FeedListItem>.sumAvailableRewards(): Int {
        // Only NativeAdHolder items count and every other item adds 0, so an empty cache totals 0.
        return sumOf { if (it is FeedListItem.NativeAdHolder) it.nativeAd.availableReward else 0 }
    }

    companion object {
        private const val TAG = "LocalComputeTotalRewardUseCase"
    }
}
