/*
 * Serves locally cached feed items for one filter of a feed remote config through the view model's
 * item loader, and emits an error Single when the request data is missing or the cache is empty.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig

import io.reactivex.Single
import io.reactivex.SingleSource

internal class CachedFeedListRequest constructor(
    private val index: Int,
    private val viewModel: BenefitHubFragmentViewModel,
) : (FeedRemoteConfig) -> SingleSource<*> {
    override fun invoke(feedRemoteConfig: FeedRemoteConfig): SingleSource<*> {
        // Request data is looked up by group 0 and the filter name at position index; an index
        // outside the name list throws here instead of returning an error Single.
        val requestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[index],
        )
            ?: return Single.error(Exception("FeedRequestData is null"))

        val feedListItems = viewModel.feedItemLoaderManager.getFeedListItemLoader(viewModel.feedConfig).loadCache(
            false,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle,
            requestData.requestTarget,
            requestData.adnetworkCampaignTypes,
            requestData.forceRevenueTypes,
        )
        // An empty cache is turned into an empty-response ad error, so subscribers take the error
        // path.
        if (feedListItems.isEmpty()) {
            return Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
        }
        return Single.just(
            feedListItems,
        )
    }
}
