/*
 * Keeps feed items in memory and serves them through the FeedItemDataSource contract. save appends
 * items, reset empties the list, and load returns the cached items run through
 * FeedItemFilterService. A refresh load clears the cache first, so that call filters an empty
 * cache. The categories and requestTarget arguments are not passed to the filter.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.data.service.FeedItemFilterService
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

class CacheFeedItemDataSource : FeedItemDataSource {

    private val cachedItems: MutableList<FeedListItem> = mutableListOf()
    private val filterService: FeedItemFilterService = FeedItemFilterService()

    override fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?
    ): Single<List<FeedListItem>> {
        if (refresh) {
            reset()
        }
        return Single.just(
            filterService.filter(
                cachedItems,
                revenueTypes,
                cpsCategories,
                loadArticles,
                adnetworkCampaignTypes,
                forceRevenueType
            )
        )
    }

    override fun reset() {
        cachedItems.clear()
    }

    override fun save(feedListItems: List<FeedListItem>) {
        // Appends without removing duplicates, so items accumulate across calls until reset.
        cachedItems.addAll(feedListItems)
    }
}
