/*
 * Defines the contract for sources of feed items: load emits one filtered list per call, and save
 * and reset let callers fill or empty whatever the source keeps between loads.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

interface FeedItemDataSource {
    fun load(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?
    ): Single<List<FeedListItem>>

    fun reset()
    fun save(feedListItems: List<FeedListItem>)
}
