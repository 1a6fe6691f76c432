/*
 * Loads the ad items for each highlight ad section of a benefit feed, with one coroutine per
 * section. loadAdListAsync fans out over the sections. For each one, loadSectionItems reads that
 * section's remote config and builds request data from the first tab and its first filter. It then
 * either serves cached items through loadCache2 or fetches them through fetchItems. fetchItemList
 * offers the same config-then-fetch path to callers who choose refresh themselves. Failures in the
 * config, cache or fetch steps end as empty lists rather than thrown exceptions.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Keeps only the shared loader manager. Each call builds its own SectionFeedComponentFactory, so
 * no other state carries between calls or sections.
 */
internal class HighlightAdSectionDelegate(private val feedItemLoaderManager: FeedItemLoaderManager) {

    /**
     * Reads already cached items synchronously and wraps them in a Single. An empty cache becomes
     * an EMPTY_RESPONSE AdError, which lets the caller treat "nothing cached" like any other
     * failure and fall back to fetching.
     */
    private fun loadCache2(
        sectionFeedConfig: FeedConfig,
        feedRemoteConfig: FeedRemoteConfig,
    ): Single<List<FeedListItem>> {
        // Request data always comes from tab index 0 and that tab's first filter name. An empty
        // filter list throws here instead of producing the error Single.
        val requestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[0]
        ) ?: return Single.error(Exception("FeedRequestData is null"))
        val feedListItems =
            feedItemLoaderManager.getFeedListItemLoader(sectionFeedConfig).loadCache(
                false,
                requestData.revenueTypes,
                requestData.categories,
                requestData.cpsCategories,
                requestData.shouldLoadArticle,
                requestData.requestTarget,
                requestData.adnetworkCampaignTypes,
                requestData.forceRevenueTypes
            )

        return if (feedListItems.isEmpty()) {
            Single.error(
                AdError(
                    AdError.AdErrorType.EMPTY_RESPONSE
                )
            )
        } else {
            Single.just(feedListItems)
        }
    }

    /**
     * Builds the same request data as loadCache2 and hands it to the loader's fetch, passing
     * refresh through. Unlike loadCache2, an empty result is returned as is and is not turned into
     * an error.
     */
    private fun fetchItems(
        sectionFeedConfig: FeedConfig,
        feedRemoteConfig: FeedRemoteConfig,
        refresh: Boolean
    ): Single<List<FeedListItem>> {
        val requestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[0]
        ) ?: return Single.error(Exception("FeedRequestData is null"))


        return feedItemLoaderManager.getFeedListItemLoader(sectionFeedConfig).fetch(
            refresh,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle,
            requestData.requestTarget,
            requestData.adnetworkCampaignTypes,
            requestData.forceRevenueTypes
        )
    }

    /**
     * Produces the items for one section without throwing for a failed config, cache or fetch
     * step. Each of those failures collapses to an empty list.
     */
    private suspend fun loadSectionItems(
        sectionFeedConfig: FeedConfig,
        useCache: Boolean
    ): List<FeedListItem> {
        val factory = SectionFeedComponentFactory(sectionFeedConfig)
        // The remote config is awaited first because both the cache path and the fetch path need
        // its request data. If it cannot be loaded, the section is simply empty.
        val feedRemoteConfig = try {
            factory.sectionFeedRemoteConfigService
                .getFeedRemoteConfig().await()
        } catch (e: Exception) {
            return emptyList()
        }
        // With useCache, a non-empty cache wins. An empty cache or any cache failure falls through
        // to a fetch. Example: the cache holds 0 items, loadCache2 raises EMPTY_RESPONSE, the
        // catch yields emptyList, and the fetch runs with refresh true.
        if (useCache) {
            // 1. cache가 있는지 확인하고 있으면 반환한다
            val acheItems = try {
                loadCache2(sectionFeedConfig, feedRemoteConfig!!).await()
            } catch (e: Exception) {
                AdError(e)
                emptyList()
            }
            if (!acheItems.isNullOrEmpty()) {
                return acheItems
            }
            return try {
                fetchItems(sectionFeedConfig, feedRemoteConfig!!, true).await()
            } catch (e: Exception) {
                AdError(e)
                emptyList()
            }
        } else {
            // Without the cache, the section is fetched with refresh true, which is the same call
            // the cache-miss branch makes.
            return try {
                fetchItems(sectionFeedConfig, feedRemoteConfig!!, true).await()
            } catch (e: Exception) {
                AdError(e)
                emptyList()
            }
        }
    }

    /**
     * Single-section fetch for outside callers. It does the same config lookup as loadSectionItems
     * but skips the cache and uses the caller's refresh flag. A failure in the config lookup or
     * the fetch returns an empty list.
     */
    suspend fun fetchItemList(
        sectionFeedConfig: FeedConfig,
        refresh: Boolean
    ): List<FeedListItem> {
        val factory = SectionFeedComponentFactory(sectionFeedConfig)
        val feedRemoteConfig = try {
            factory.sectionFeedRemoteConfigService
                .getFeedRemoteConfig().await()
        } catch (e: Exception) {
            return emptyList()
        }
        return try {
            fetchItems(sectionFeedConfig, feedRemoteConfig!!, refresh).await()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Starts one async child per section inside coroutineScope. Because coroutineScope resumes
     * only after all its children finish, every returned Deferred is already complete when this
     * function returns. The list keeps the input order.
     */
    suspend fun loadAdListAsync(
        useCache: Boolean,
        highlightAdSectionList: List<HighlightAdSection>?
    ): List<Deferred<HighlightAdSection?>> =
        coroutineScope {
            BuzzLog.d(
                TAG,
                "[Highlight] createHighlightAdSectionList. useCache: $useCache, highlightAdSectionList: ${highlightAdSectionList.toString()}"
            )

            // A null section list yields an empty Deferred list, and nothing is logged beyond the
            // line above.
            if (highlightAdSectionList == null) {
                return@coroutineScope emptyList()
            }

            highlightAdSectionList.map { highlightAdSection ->
                async {
                    when (highlightAdSection) {
                        is HighlightAdSection.Carousel -> {
                            // Keeps only items whose view type is a native ad holder, so every
                            // other item type from the loader is dropped. A section whose load
                            // failed comes back with an empty list, not null.
                            val sectionList = loadSectionItems(
                                highlightAdSection.feedConfig, useCache
                            ).filter {
                                FeedListItem.isNativeAdHolderViewType(it.viewType)
                            }
                            BuzzLog.d(
                                TAG,
                                "[Highlight] getSectionFeedListItemList\n\ttitle: ${highlightAdSection.title}\n\tunitId: ${highlightAdSection.feedConfig.unitId}\n\tlist.size: ${sectionList.size}"
                            )
                            // Builds a new Carousel with the original title and config but the
                            // filtered items, leaving the input section untouched.
                            HighlightAdSection.Carousel(
                                highlightAdSection.title,
                                sectionList,
                                highlightAdSection.feedConfig
                            )
                        }

                        is HighlightAdSection.MiniCarousel -> {
                            // Uses the same load and filter as the Carousel branch, rebuilt as
                            // MiniCarousel so the section keeps its layout type.
                            val sectionList = loadSectionItems(
                                highlightAdSection.feedConfig, useCache
                            ).filter {
                                FeedListItem.isNativeAdHolderViewType(it.viewType)
                            }
                            BuzzLog.d(
                                TAG,
                                "[Highlight] getSectionFeedListItemList\n\ttitle: ${highlightAdSection.title}\n\tunitId: ${highlightAdSection.feedConfig.unitId}\n\tlist.size: ${sectionList.size}"
                            )
                            HighlightAdSection.MiniCarousel(
                                highlightAdSection.title,
                                sectionList,
                                highlightAdSection.feedConfig
                            )
                        }

                        is HighlightAdSection.Grid -> {
                            // Uses the same load and filter again, rebuilt as Grid with its
                            // original title and config.
                            val sectionList = loadSectionItems(
                                highlightAdSection.feedConfig, useCache
                            ).filter {
                                FeedListItem.isNativeAdHolderViewType(it.viewType)
                            }
                            BuzzLog.d(
                                TAG,
                                "[Highlight] getSectionFeedListItemList\n\ttitle: ${highlightAdSection.title}\n\tunitId: ${highlightAdSection.feedConfig.unitId}\n\tlist.size: ${sectionList.size}"
                            )
                            HighlightAdSection.Grid(
                                highlightAdSection.title,
                                sectionList,
                                highlightAdSection.feedConfig
                            )
                        }

                        // Unknown is matched as a single object and returned unchanged, with no
                        // remote config read and no loading.
                        HighlightAdSection.Unknown -> {
                            BuzzLog.d(
                                TAG,
                                "[Highlight] getSectionFeedListItemList -> Unknown"
                            )
                            HighlightAdSection.Unknown
                        }
                    }
                }
            }
        }

    companion object {
        /**
         * Log tag shared by every BuzzLog call in this class.
         */
        private const val TAG = "PilotSectionManager"
    }
}
