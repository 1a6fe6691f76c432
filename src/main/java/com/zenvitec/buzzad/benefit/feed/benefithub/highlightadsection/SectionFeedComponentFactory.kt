/*
 * Fills the injected remote config service when constructed, using the feed component that the
 * registered provider builds from the given FeedConfig.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject

class SectionFeedComponentFactory(sectionFeedConfig: FeedConfig) {

    @Inject
    lateinit var sectionFeedRemoteConfigService: FeedRemoteConfigService

    init {
        // The provider must already be registered under this key, or construction throws
        // IllegalStateException.
        val feedComponentProvider =
                Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
                        ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // inject assigns the lateinit field, so it is usable once the constructor returns.
        feedComponentProvider.getFeedComponent(sectionFeedConfig)
                .inject(this)
    }
}
