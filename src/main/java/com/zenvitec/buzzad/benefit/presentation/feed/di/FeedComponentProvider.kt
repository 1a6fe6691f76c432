package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/**
 * Hands out the feed graph of a unit; registered in Injection.providerMap under
 * BuzzAdBenefitProviderKey.providerKey (di/BuzzAdBenefitProvider).
 */
interface FeedComponentProvider {
    fun getFeedComponent(feedConfig: FeedConfig): FeedComponent

    fun getFeedComponent(unitId: String): FeedComponent
}
