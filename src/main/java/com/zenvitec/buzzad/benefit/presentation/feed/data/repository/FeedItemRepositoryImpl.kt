/*
 * Serves feed list items from a remote data source and a cache data source, both driven with the
 * same fields of a FeedLoadRequest. fetchItems loads from remote and stores the raw result in the
 * cache, clearing the cache first on a refresh; loadCache reads back from the cache. Both then mix
 * in banners through BannerBlender when banners are active in settings, and log the final list.
 * reset clears both sources.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.feed.blender.BannerBlender
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single

class FeedItemRepositoryImpl(
    private val feedUnitId: String,
    private val cacheFeedItemDataSource: FeedItemDataSource,
    private val remoteFeedItemDataSource: FeedItemDataSource,
    private val benefitSettings: BenefitSettings,
) : FeedItemRepository {
    /**
     * Built once from the same settings that later decide whether it is applied.
     */
    private val bannerBlender = BannerBlender(benefitSettings)

    /**
     * Writes at debug level one line per item with its index, id and title, or a marker name for
     * items without content. The when is used as an expression, so it must cover every
     * FeedListItem subtype.
     */
    private fun logFeedItems(
        message: String,
        feedItemList: List<FeedListItem>,
    ) {
        BuzzLog.d(
            "FeedItemRepositoryImpl",
            "$message\n" +
                feedItemList
                    .mapIndexed { index, feedItem ->
                        "\t$index: ${
                            when (feedItem) {
                                is FeedListItem.Ad -> "(${feedItem.ad.id}) ${feedItem.ad.title}"
                                is FeedListItem.Article -> "(${feedItem.nativeArticle.article.id}) ${
                                    feedItem.nativeArticle.article.title
                                }"
                                is FeedListItem.CpsAd -> "(${feedItem.ad.id}) ${feedItem.ad.title}"
                                is FeedListItem.ErrorView -> "${feedItem.adError.adErrorType.name}: ${feedItem.adError.message}"
                                FeedListItem.FeedDynamicBanner -> "FeedDynamicBanner"
                                FeedListItem.Footer -> "Footer"
                                is FeedListItem.HtmlAd -> "(${feedItem.ad.id}) ${feedItem.ad.title}"
                                FeedListItem.SkeletonView -> "SkeletonView"
                            }
                        }"
                    }.joinToString("\n"),
        )
    }

    /**
     * The cache is written in doOnSuccess before flatMap, so it holds the list without banners,
     * and a failed remote load leaves the cache untouched.
     */
    override fun fetchItems(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> =
        with(feedLoadRequest) {
            remoteFeedItemDataSource
                .load(
                    refresh,
                    revenueTypes,
                    categories,
                    cpsCategories,
                    loadArticles,
                    requestTarget,
                    adnetworkCampaignTypes,
                    forceRevenueTypes,
                ).doOnSuccess { feedItemList ->
                    if (refresh) cacheFeedItemDataSource.reset()
                    // On refresh the cache is reset first so the new list replaces old items;
                    // otherwise the list is saved without clearing earlier entries.
                    cacheFeedItemDataSource.save(feedItemList)
                }
        }.flatMap { feedItemList ->
            // Do not add feed banners to feed items cache
            val items =
                if (benefitSettings.isBannerActive) {
                    // Placement is left to BannerBlender, which gets the first position and ratio
                    // from settings.
                    bannerBlender(feedItemList, benefitSettings.bannerFirstPosition, benefitSettings.bannerRatio)
                } else {
                    feedItemList
                }
            logFeedItems("fetchItems (feed unit id: $feedUnitId, refresh: ${feedLoadRequest.refresh}, list size: ${items.size})", items)
            // Because this runs inside flatMap, an exception thrown by the blender surfaces as an
            // error of the returned Single.
            Single.just(items)
        }

    /**
     * Passes the same request fields, including refresh, to the cache source; banners are blended
     * again on every read because the cache never stores them.
     */
    override fun loadCache(feedLoadRequest: FeedLoadRequest): Single<List<FeedListItem>> =
        with(feedLoadRequest) {
            cacheFeedItemDataSource.load(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                loadArticles,
                requestTarget,
                adnetworkCampaignTypes,
                forceRevenueTypes,
            )
        }.flatMap { feedItemList ->
            val items =
                if (benefitSettings.isBannerActive) {
                    bannerBlender(feedItemList, benefitSettings.bannerFirstPosition, benefitSettings.bannerRatio)
                } else {
                    feedItemList
                }
            logFeedItems("loadCache (feed unit id: $feedUnitId, refresh: ${feedLoadRequest.refresh}, list size: ${items.size})", items)
            Single.just(items)
        }

    /**
     * Resets both sources, cache first.
     */
    override fun reset() {
        cacheFeedItemDataSource.reset()
        remoteFeedItemDataSource.reset()
    }

    companion object
}
