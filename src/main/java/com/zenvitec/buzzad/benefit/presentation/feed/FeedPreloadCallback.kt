package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.ad.AdError

/**
 * Passes a preload's outcome on to the app's BuzzAdFeed.FeedLoadListener.
 */
class FeedPreloadCallback(private val listener: BuzzAdFeed.FeedLoadListener) : FeedHandler.FeedPreloadListener {
    override fun onPreloaded() {
        listener.onSuccess()
    }

    override fun onError(error: AdError?) {
        listener.onError(error)
    }
}
