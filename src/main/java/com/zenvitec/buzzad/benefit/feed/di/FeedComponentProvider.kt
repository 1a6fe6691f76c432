package com.zenvitec.buzzad.benefit.feed.di

/**
 * Hands out the benefit hub's feed subcomponent; registered in Injection.providerMap under
 * BuzzAdBenefitProviderKey.providerKey (di/BuzzAdBenefitProvider).
 */
interface FeedComponentProvider {
    val feedComponent: FeedComponent
}
