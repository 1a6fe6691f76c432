/*
 * Loads one feed page from the network by requesting ads and, optionally, articles, and then
 * merging them into feed list items with a blender. load returns an RxJava Single whose subscribe
 * body starts both requests without waiting for either of them. Each loader callback records its
 * result or error in locals shared with the other callback, then calls emitResult. emitResult
 * waits until every enabled source has reported, then emits either the blended list or the ad
 * error. reset swaps in fresh loaders, and saving is not supported.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.blender.Blender
import com.zenvitec.buzzad.benefit.presentation.feed.blender.DefaultBlender
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * The primary constructor takes the blender and the loaders directly. The loaders are vars because
 * reset replaces them.
 */
class RemoteFeedItemDataSource(
    private val feedConfig: FeedConfig,
    private val defaultBlender: Blender,
    private var adsLoader: AdsLoader,
    private var articlesLoader: NativeArticleLoader,
) : FeedItemDataSource {

    /**
     * Cached from feedConfig so that reset can rebuild both loaders for the same unit.
     */
    private val unitId: String = feedConfig.unitId

    /**
     * Builds the default collaborators from the config's unit id. The blender receives that unit's
     * benefit settings from the unit manager.
     */
    constructor(feedConfig: FeedConfig, unitManager: UnitManager) : this(
        feedConfig,
        DefaultBlender(unitManager.getBenefitSettings(feedConfig.unitId)),
        AdsLoader(feedConfig.unitId),
        NativeArticleLoader(feedConfig.unitId)
    )

    private fun loadAdsWithArticle(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        isArticleEnabled: Boolean,
        requestTarget: RequestTarget
    ): Single<List<FeedListItem>> {
        // Single.create defers the work, so nothing is requested until a subscriber arrives. Each
        // subscription starts a fresh ads request and, if enabled, a fresh articles request.
        return Single.create { emitter: SingleEmitter<List<FeedListItem>> ->
            fetchAdsAndArticles(
                refresh,
                revenueTypes,
                categories,
                cpsCategories,
                requestTarget,
                isArticleEnabled,
                emitter
            )
        }
    }

    /**
     * The callbacks can arrive in either order, so the outcome is decided in emitResult once every
     * enabled source has reported.
     */
    private fun fetchAdsAndArticles(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        requestTarget: RequestTarget,
        isArticleEnabled: Boolean,
        emitter: SingleEmitter<List<FeedListItem>>
    ) {
        // Per-call state written by the callbacks below. A null result together with a null error
        // means that source has not reported yet, which is what emitResult waits on.
        var adsResult: List<Ad>? = null
        var articlesResult: List<NativeArticle>? = null
        var adError: AdError? = null
        var articleError: AdError? = null

        val listener = object : AdsLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(ads: Collection<Ad>) {
                // An empty response is reported as an error
                if (ads.isEmpty()) {
                    onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                    return
                }
                // Stored as a list so it can be handed to the blender.
                adsResult = ads.toList()
                emitResult(emitter, adsResult, articlesResult, adError, articleError, isArticleEnabled, defaultBlender)
            }

            override fun onError(error: AdError) {
                adError = error
                emitResult(emitter, adsResult, articlesResult, adError, articleError, isArticleEnabled, defaultBlender)
            }
        }

        // Ad types come from the feed config through FeedAdTypeUseCase. The refresh flag and the
        // three filter arrays pass through unchanged from load.
        val config = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(feedConfig))
            .refresh(refresh)
            .revenueTypes(revenueTypes)
            .categories(categories)
            .cpsCategories(cpsCategories)
            .build()
        adsLoader.load(listener, config!!, requestTarget)

        // When articles are disabled, articlesResult and articleError stay null, and emitResult
        // does not wait for them.
        if (isArticleEnabled) {
            articlesLoader.loadArticles(
                object : NativeArticleLoader.OnArticlesLoadedListener {
                    override fun onArticlesLoaded(nativeArticles: Collection<NativeArticle>) {
                        articlesResult = nativeArticles.toList()
                        emitResult(emitter, adsResult, articlesResult, adError, articleError, isArticleEnabled, defaultBlender)
                    }

                    override fun onLoadError(error: AdError) {
                        articleError = error
                        emitResult(emitter, adsResult, articlesResult, adError, articleError, isArticleEnabled, defaultBlender)
                    }
                },
                30,
                feedConfig.articleCategories,
                refresh
            )
        }
    }

    /**
     * Decides the outcome from the snapshot it is given. Example: with articles enabled, an ad
     * error that arrives first returns early; when the articles arrive later, the Single succeeds
     * with only articles. If ads succeed and articles fail, the ads are blended with an empty
     * article list. The Single errors only when the ad request fails and articles are either
     * disabled or also failed, and it reports the ad error, not the article error.
     */
    private fun emitResult(
        emitter: SingleEmitter<List<FeedListItem>>,
        adsResult: List<Ad>?,
        articlesResult: List<NativeArticle>?,
        adError: AdError?,
        articleError: AdError?,
        isArticleEnabled: Boolean,
        blender: Blender
    ) {
        // Wait until every enabled source has finished
        if (isArticleEnabled && articlesResult == null && articleError == null) return
        // Ads are always requested, so their report is required in every case.
        if (adsResult == null && adError == null) return

        if (adError != null && (!isArticleEnabled || articleError != null)) {
            // In RxJava, tryOnError does not route the error to the global handler if the
            // subscriber has already disposed.
            emitter.tryOnError(adError)
        } else {
            // A missing source is replaced by an empty list, so the blender always gets two
            // non-null lists.
            emitter.onSuccess(
                blender.blend(
                    feedConfig.unitId,
                    adsResult ?: emptyList(),
                    articlesResult ?: emptyList()
                )
            )
        }
    }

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
        // The loadArticles flag becomes isArticleEnabled. The request is built from refresh, the
        // filter arrays and the request target.
        return loadAdsWithArticle(
            refresh = refresh,
            revenueTypes = revenueTypes,
            categories = categories,
            cpsCategories = cpsCategories,
            isArticleEnabled = loadArticles,
            requestTarget = requestTarget
        )
    }

    /**
     * Replaces the loaders with new ones for the same unit, including any that were injected
     * through the primary constructor. The blender is kept.
     */
    override fun reset() {
        adsLoader = AdsLoader(unitId)
        articlesLoader = NativeArticleLoader(unitId)
    }

    /**
     * Always throws IllegalAccessException, because this source only reads.
     */
    override fun save(feedListItems: List<FeedListItem>) {
        throw IllegalAccessException("Remote does not support saving items")
    }

    companion object
}
