/*
 * Turns feed filter parameters into a FeedLoadRequest and hands it to the repository, either as a
 * fetch returned as a Single or as a blocking read of the repository's cache. loadItemList and
 * getCachedItemList unpack a FeedRequestData into the same eight parameters, so a new request
 * field has to be threaded through every method here. The repository is the only state, and reset
 * forwards to it. Cache reads turn every error into an empty list, while fetch errors travel
 * through the returned Single.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.Single
import androidx.annotation.Keep

class FeedListItemLoader(private val feedItemRepository: FeedItemRepository) {
    /**
     * Only logs the filter and returns the repository's Single unchanged, so errors from the
     * repository reach the subscriber as they are.
     */
    fun fetch(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticles: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): Single<List<FeedListItem>> {
        // Absent filters print as null, and the request target, campaign types and forced revenue
        // types are left out of the log.
        BuzzLog.d(
            TAG,
            "fetch(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(separator = ",")}, " +
                "categories=${categories?.joinToString(separator = ",")}, " +
                "cpsCategories=${cpsCategories?.joinToString(separator = ",")}, " +
                "loadArticles=$loadArticles)",
        )
        // The arguments go to FeedLoadRequest by position, so their order must match its
        // constructor.
        return feedItemRepository.fetchItems(
            FeedLoadRequest(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                loadArticles,
                requestTarget,
                adnetworkCampaignTypes,
                forceRevenueTypes,
            ),
        )
    }

    /**
     * Blocks the calling thread in blockingGet until the repository's cache Single yields a value
     * or an error.
     */
    fun loadCache(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        loadArticle: Boolean,
        requestTarget: RequestTarget,
        adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
        forceRevenueTypes: Array<String>?,
    ): List<FeedListItem> {
        BuzzLog.d(
            TAG,
            "loadCache(refresh=$refresh, revenueTypes=${revenueTypes?.joinToString(separator = ",")}, " +
                "categories=${categories?.joinToString(separator = ",")}, " +
                "cpsCategories=${cpsCategories?.joinToString(separator = ",")}, " +
                "loadArticle=$loadArticle)",
        )
        // Any Throwable, including one that blockingGet rethrows from an error signal, is logged
        // without its cause and becomes an empty list. Callers therefore cannot tell an empty
        // cache from a failed read.
        return try {
            feedItemRepository.loadCache(FeedLoadRequest(refresh, revenueTypes, categories, cpsCategories, loadArticle, requestTarget, adnetworkCampaignTypes, forceRevenueTypes)).blockingGet()
        } catch (e: Throwable) {
            BuzzLog.w(TAG, "Unable to load cache")
            emptyList()
        }
    }

    @Keep
    fun loadCache(): List<FeedListItem> {
        // Defaults: no refresh, no revenue-type or category filters, articles included, V3_ADS
        // target, ZENVITEC_AD campaigns only.
        return loadCache(
            refresh = false,
            revenueTypes = null,
            categories = null,
            cpsCategories = null,
            loadArticle = true,
            requestTarget = RequestTarget.V3_ADS,
            adnetworkCampaignTypes = arrayOf(AdnetworkCampaignType.ZENVITEC_AD),
            forceRevenueTypes = null,
        )
    }

    /**
     * Fetches the next page (the first on refresh) of the filter the request data describes; a
     * filter without request data is an error.
     */
    fun loadItemList(requestData: FeedRequestData?, refresh: Boolean): Single<List<FeedListItem>> {
        // Returns an error Single instead of throwing, so a missing filter reaches the
        // subscriber's error path.
        requestData ?: return Single.error(IllegalArgumentException("No request data for the filter"))
        return fetch(
            refresh,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle,
            requestData.requestTarget,
            requestData.adnetworkCampaignTypes,
            requestData.forceRevenueTypes,
        )
    }

    /**
     * The items loaded so far that the filter the request data describes keeps; none without
     * request data.
     */
    fun getCachedItemList(requestData: FeedRequestData?): Single<List<FeedListItem>> =
        Single.fromCallable {
            // The blocking loadCache runs inside fromCallable, so the cache read happens at
            // subscription on the caller's scheduler. Refresh is always false here.
            requestData?.let {
                loadCache(
                    false,
                    it.revenueTypes,
                    it.categories,
                    it.cpsCategories,
                    it.shouldLoadArticle,
                    it.requestTarget,
                    it.adnetworkCampaignTypes,
                    it.forceRevenueTypes,
                )
            } ?: emptyList()
        }

    /**
     * This class keeps no state of its own, so a reset clears only what the repository holds.
     */
    fun reset() {
        feedItemRepository.reset()
    }

    companion object {
        private const val TAG = "FeedListItemLoader"
    }
}
