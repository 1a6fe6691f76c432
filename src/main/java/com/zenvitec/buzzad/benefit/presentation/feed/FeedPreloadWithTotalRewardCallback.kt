package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.ad.AdError

/**
 * Passes a preload's total reward (or error) on to the app's BuzzAdFeed.FeedLoadWithTotalRewardListener.
 */
class FeedPreloadWithTotalRewardCallback(
    private val listener: BuzzAdFeed.FeedLoadWithTotalRewardListener,
) : FeedHandler.FeedPreloadWithTotalRewardListener {
    override fun onPreloaded(totalReward: Int) {
        listener.onSuccess(totalReward)
    }

    override fun onError(error: AdError?) {
        listener.onError(error)
    }
}
