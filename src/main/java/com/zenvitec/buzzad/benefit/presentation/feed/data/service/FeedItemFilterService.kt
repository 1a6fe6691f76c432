/*
 * Narrows a feed list in two passes: first a main filter built from the caller's revenue,
 * category, article and campaign settings, then a pass that trims leading articles.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.service

import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter.FeedItemArticleLTrimFilter
import com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter.FeedItemFilter
import com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter.FeedItemMainFilter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal class FeedItemFilterService {

    fun filter(
        list: List<FeedListItem>,
        revenueTypes: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueType: Array<String>?
    ): List<FeedListItem> {
        val mainFilterPassedList = applyFilter(
            list,
            FeedItemMainFilter(revenueTypes, cpsCategories, loadArticles, adnetworkCampaignTypes, forceRevenueType)
        )

        // The trim runs second so that articles left at the head, once the main pass has removed
        // the items before them, are also dropped; in the reverse order they would survive.
        return applyFilter(mainFilterPassedList, FeedItemArticleLTrimFilter())
    }
}

internal fun applyFilter(list: List<FeedListItem>, filter: FeedItemFilter): List<FeedListItem> =
    filter.filter(list)
