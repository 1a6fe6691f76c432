/*
 * Drives a home feed screen. On construction it checks that the privacy policy is accepted, then
 * either shows the cached feed or fetches it. Cached items are published with a Spotlight entry
 * before them and a PrivacyPolicy entry after them. Ongoing work is tracked as a list of loading
 * sources, and `loading` is true while that list is non-empty. SDK ads and banners are loaded on
 * demand. Ids that fail to fill go into `unfilledSdkAdIds`, so later cache reads drop those items,
 * and an empty-response error is raised once nothing is loading and nothing is left to show.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.presentation.feed.FeedAdTypes
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedBannerProviderLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FeedHomeViewModel(
    private val context: Context,
    private val feedConfig: FeedConfig,
    private val privacyPolicyUseCase: PrivacyPolicyUseCase,
    private val sdkLoader: FeedSdkAdsLoader,
    private val bannerProviderLoader: FeedBannerProviderLoader,
    private val feedListItemLoader: FeedListItemLoader,
    private val totalRewardUseCase: TotalRewardUseCase,
) : ViewModel() {

    /**
     * A source can appear in `loadingSources` more than once, because `addLoadingSource` appends
     * without checking. `removeLoadingSource` drops one occurrence and `removeAllLoadingSources`
     * drops every one.
     */
    private enum class LoadingSource {
        /**
         * Fetching from the feed list item loader
         */
        FEED_LIST_ITEM,

        /**
         * Loading SDK ads
         */
        SDK,

        /**
         * Loading an SDK banner
         */
        SDK_BANNER,

        /**
         * Loading an HTML ad
         */
        HTML
    }

    /**
     * Null before the first cache read and after `resetFeed`.
     */
    val feedListItems = MutableLiveData<List<FeedListItem>>()

    /**
     * Nothing in this class removes ids, so they persist across a refresh through `resetFeed` and
     * keep filtering the same ads out.
     */
    private val unfilledSdkAdIds = linkedSetOf<Int>()

    /**
     * Filled once from the cache, on a total-reward emission that finds it empty.
     */
    var topOffers = MutableLiveData<List<FeedListItem>>()

    val loading = MutableLiveData(false)
    /**
     * Add and remove replace the list with a copy, so the observer in `observeChanges` sees each
     * change and recomputes `loading`.
     */
    private val loadingSources = MutableLiveData<MutableList<LoadingSource>>(arrayListOf())

    val error = MutableLiveData<Throwable?>()

    /**
     * Index of a feed row whose SDK content changed, so the view can rebind that row.
     */
    val changedSdkItemIndex = MutableLiveData<Int>()

    val loadIfSpaceAvailable = SingleLiveEvent<Void>()

    /**
     * A var because `clearDisposables` swaps in a fresh container after clearing the old one.
     */
    private var disposables = CompositeDisposable()
    private var totalRewardDisposableBag = CompositeDisposable()

    /**
     * Yields 0 when the feed is null, and -1 when the item is no longer in the list.
     */
    private fun indexOfItem(item: FeedListItem): Int = feedListItems.value?.indexOf(item) ?: 0

    /**
     * For example, [A, B] becomes [Spotlight, A, B, PrivacyPolicy].
     */
    private fun wrapWithSpotlightAndPrivacy(feedListItems: List<FeedListItem>): List<FeedListItem> =
        mutableListOf<FeedListItem>().apply {
            add(FeedListItem.Spotlight)
            addAll(feedListItems)
            add(FeedListItem.PrivacyPolicy)
        }

    /**
     * Runs after every property above is initialised, because Kotlin initialises members in
     * declaration order. This is why the LiveData fields can be used here.
     */
    init {
        observeChanges()
        loadInitialFeed()
    }

    /**
     * The error is skipped while any source is loading. Callers remove their own source first, and
     * the observer updates `loading` synchronously on `setValue`.
     */
    private fun checkEmptyResponse() {
        if (loading.value != true && !itemsAvailable()) {
            error.value = AdError(ApiException.ErrorType.EMPTY_RESPONSE)
        }
    }

    private fun addLoadingSource(loadingSource: LoadingSource) {
        val copyLoading = loadingSources.value?.toMutableList() ?: arrayListOf()
        copyLoading.add(loadingSource)

        loadingSources.value = copyLoading
    }

    /**
     * `isLoadingFrom` also returns true when the list is null, which blocks the fetch. Clearing
     * `error` stops `shouldAutoLoad` from being held off by a previous failure.
     */
    private fun fetchFeedListItems(refresh: Boolean) {
        if (isLoadingFrom(LoadingSource.FEED_LIST_ITEM)) {
            return
        }
        addLoadingSource(LoadingSource.FEED_LIST_ITEM)
        error.value = null

        val disposable = feedListItemLoader
            .fetch(refresh, FeedAdTypes.getAdTypesForHome(), null, isCacheSkipped())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The feed is published before the source is removed. This way
                // `checkEmptyResponse` sees both the new items and `loading` set to false.
                updateFeedFromCache()
                removeLoadingSource(LoadingSource.FEED_LIST_ITEM)
                checkEmptyResponse()
            }, {
                BuzzLog.e(TAG, "$it", it)
                // The cache is still read, so items stored before the failure are shown together
                // with the error.
                updateFeedFromCache()
                error.value = it
                removeLoadingSource(LoadingSource.FEED_LIST_ITEM)
            })

        disposables.add(disposable)
    }

    /**
     * Clearing the disposables cancels an in-flight fetch, so its callbacks cannot write into the
     * reset state. The empty source list lets the next `fetchFeedListItems` pass its guard.
     */
    private fun resetFeed() {
        feedListItemLoader.reset()
        feedListItems.value = null
        error.value = null
        loading.value = false
        loadingSources.value = arrayListOf()
        sdkLoader.clear()
        clearDisposables()
    }

    /**
     * On success it publishes the row's index so the view asks `getBannerProvider` again. On
     * failure it goes through `onBannerError`, which records the id and may raise the empty error.
     */
    private fun loadSdkBanner(feedListItem: FeedListItem) {
        if (feedListItem !is FeedListItem.SdkBanner) {
            return
        }
        val nativeAd = feedListItem.nativeAd

        addLoadingSource(LoadingSource.SDK_BANNER)
        val disposable = bannerProviderLoader.loadBannerProvider(context, nativeAd)
            .subscribe(
                {
                    removeLoadingSource(LoadingSource.SDK_BANNER)
                    changedSdkItemIndex.value = indexOfItem(feedListItem)
                },
                {
                    removeLoadingSource(LoadingSource.SDK_BANNER)
                    onBannerError(feedListItem)
                },
            )
        disposables.add(disposable)
    }

    private fun isLoadingFrom(loadingSource: LoadingSource): Boolean {
        val loadingSources = this.loadingSources.value

        return loadingSources == null || loadingSources.contains(loadingSource)
    }

    /**
     * The source list is emptied in place rather than through `setValue`.
     */
    private fun clearDisposables() {
        disposables.clear()
        disposables = CompositeDisposable()
        loadingSources.value?.clear()
    }

    /**
     * `loadSdkAds` can add SDK several times, so its completion callbacks remove every occurrence
     * at once.
     */
    private fun removeAllLoadingSources(loadingSource: LoadingSource) {
        loadingSources.value =
            loadingSources.value
                .orEmpty()
                .filter {
                    it != loadingSource
                }.toMutableList()
    }

    /**
     * Walks backward from the end and skips UiObjects rows. For [X, Y, U, U], the walk stops at Y,
     * and `nextIndex()` is then 1, which is Y's index. The result is -1 for a null feed or one
     * made only of UiObjects rows.
     */
    private fun findTrailingItemIndex(): Int {
        feedListItems.value?.let { feedListItems ->
            feedListItems.listIterator(feedListItems.size).apply {
                while (hasPrevious()) {
                    val item = previous()
                    if (item is FeedListItem.UiObjects) {
                        continue
                    }
                    return nextIndex()
                }
            }
        }
        return -1
    }

    private fun removeLoadingSource(loadingSource: LoadingSource) {
        val copyLoading = loadingSources.value?.toMutableList() ?: arrayListOf()
        copyLoading.remove(loadingSource)
        loadingSources.value = copyLoading
    }

    /**
     * Each total-reward emission loads top offers from the cache while none are set. The first
     * emission that finds them already set disposes the bag, which ends the subscription.
     */
    private fun observeChanges() {
        loadingSources.observeForever { loadingSources ->
            loading.value = loadingSources.isNotEmpty()
        }

        totalRewardDisposableBag.add(
            totalRewardUseCase
                .totalReward
                .subscribe(
                    {
                        if (topOffers.value.isNullOrEmpty()) {
                            topOffers.value =
                                feedListItemLoader.loadCache(
                                    refresh = false,
                                    adTypes = FeedAdTypes.getSupportedAdTypesForAdTab(true),
                                    channelIds = null,
                                    hasUserEvent = false,
                                )
                        } else {
                            totalRewardDisposableBag.dispose()
                        }
                    },
                    ErrorLogger,
                ),
        )
    }

    /**
     * Fixed at false. It is passed as the cache-skip flag to `fetch` and as `hasUserEvent` to the
     * home `loadCache` calls.
     */
    private fun isCacheSkipped(): Boolean {
        return false
    }

    private fun isBannerFilled(): Boolean = bannerProviderLoader.isFilled()

    private fun isSdkFilled(): Boolean = sdkLoader.isAdnFilled()

    /**
     * A non-empty cache is read a second time by `updateFeedFromCache`, which filters it and wraps
     * it.
     */
    private fun loadInitialFeed() {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value =
                AdError(
                    IllegalStateException("Privacy Policy is not accepted"),
                )
            return
        }

        if (feedListItemLoader
                .loadCache(
                    refresh = false,
                    adTypes = FeedAdTypes.getAdTypesForHome(),
                    channelIds = null,
                    hasUserEvent = isCacheSkipped(),
                ).isEmpty()
        ) {
            fetchFeedListItems(refresh = true)
        } else {
            updateFeedFromCache()
        }
    }

    /**
     * For example, a cache of AdHolder ids [5, 7] with 7 recorded as unfilled publishes
     * [Spotlight, ad 5, PrivacyPolicy]. After that it notifies the total-reward use case.
     */
    private fun updateFeedFromCache() {
        val cachedFeedListItems =
            feedListItemLoader.loadCache(
                refresh = false,
                adTypes = FeedAdTypes.getAdTypesForHome(),
                channelIds = null,
                hasUserEvent = isCacheSkipped(),
            )
        val filteredFeedListItems = cachedFeedListItems.filterNot { item ->
            item is FeedListItem.AdHolder && unfilledSdkAdIds.contains(item.ad.id)
        }
        feedListItems.value = wrapWithSpotlightAndPrivacy(filteredFeedListItems)

        updateTotalReward()
    }

    /**
     * While the loader reports no load attempt for this ad, the call starts a load and returns
     * null. The load's success path posts `changedSdkItemIndex`, so the view calls this method
     * again.
     */
    fun getBannerProvider(feedListItem: FeedListItem): SdkBannerProvider? {
        if (feedListItem !is FeedListItem.SdkBanner) {
            return null
        }
        return if (isLoadAttemptedBannerAd(feedListItem.nativeAd)) {
            bannerProviderLoader.getBannerProvider(feedListItem.nativeAd)
        } else {
            loadSdkBanner(feedListItem)
            null
        }
    }

    fun getSdkRenderer(nativeAd: NativeAd): SdkRenderer? = sdkLoader.getSdkRenderer(nativeAd)

    fun isLoadAttemptedBannerAd(nativeAd: NativeAd): Boolean = bannerProviderLoader.hasAttemptedBannerLoad(nativeAd)

    fun isLoadAttemptedSdkAd(nativeAd: NativeAd): Boolean = sdkLoader.hasAdLoadAttempted(nativeAd)

    /**
     * SDK ad rows count only when the SDK loader reports a fill, and banner rows only when the
     * banner loader does. Non-empty top offers also count.
     */
    fun itemsAvailable(): Boolean {
        val items = feedListItems.value.orEmpty()
        val aohItemCount = items.count { it !is FeedListItem.UiObjects && it !is FeedListItem.SdkBanner && it !is FeedListItem.SdkAd }
        val unfilledSdkItemCount = items.count { it is FeedListItem.SdkAd }
        val unfilledBannerItemCount = items.count { it is FeedListItem.SdkBanner }

        return aohItemCount > 0 ||
            (unfilledSdkItemCount > 0 && isSdkFilled()) ||
            (unfilledBannerItemCount > 0 && isBannerFilled()) ||
            !topOffers.value.isNullOrEmpty()
    }

    /**
     * A refresh resets everything first, so `fetchFeedListItems` is never skipped. Without a
     * refresh, a fetch already in progress makes this call do nothing.
     */
    fun load(refresh: Boolean) {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value =
                AdError(
                    IllegalStateException("Privacy Policy is not accepted"),
                )
            return
        }

        if (refresh) {
            resetFeed()
        }
        fetchFeedListItems(refresh)
    }

    /**
     * `onComplete` records only the SdkAd rows left without a renderer. `onSdkAdsNoFill` records
     * every SdkAd row and also checks for an empty feed. Either way, the ids take effect at the
     * next `updateFeedFromCache`.
     */
    fun loadSdkAds() {
        addLoadingSource(LoadingSource.SDK)
        sdkLoader.loadAds(
            feedListItems.value ?: emptyList(),
            object : FeedSdkAdsLoader.SdkLoadEventListener {
                override fun onComplete() {
                    removeAllLoadingSources(LoadingSource.SDK)
                    feedListItems.value?.let { feedListItems ->
                        feedListItems.filterIsInstance<FeedListItem.SdkAd>().forEach { unfilledSdkAd ->
                            if (sdkLoader.getSdkRenderer(unfilledSdkAd.nativeAd) == null) {
                                unfilledSdkAdIds.add(unfilledSdkAd.ad.id)
                            }
                        }
                    }
                }

                override fun onSdkAdsNoFill() {
                    removeAllLoadingSources(LoadingSource.SDK)
                    checkEmptyResponse()
                    feedListItems.value?.let { feedListItems ->
                        unfilledSdkAdIds.addAll(feedListItems.filterIsInstance<FeedListItem.SdkAd>().map { it.ad.id })
                    }
                }

                override fun onNotifyItemChanged(itemIndex: Int) {
                    changedSdkItemIndex.value = itemIndex
                }
            },
        )
    }

    /**
     * Also reached from the error path of `loadSdkBanner`.
     */
    fun onBannerError(feedListItem: FeedListItem) {
        if (feedListItem is FeedListItem.SdkBanner) {
            bannerProviderLoader.onBannerRefreshFailed(feedListItem.nativeAd)
            unfilledSdkAdIds.add(feedListItem.ad.id)
        }
        checkEmptyResponse()
    }

    /**
     * Both bags are disposed, so no subscription callback runs after the view model is cleared.
     */
    override fun onCleared() {
        BuzzLog.i(TAG, "onCleared")
        super.onCleared()
        disposables.dispose()
        totalRewardDisposableBag.dispose()
    }

    /**
     * Paired with `onHtmlLoading`. Each call removes one HTML entry.
     */
    fun onHtmlLoadFinished() {
        removeLoadingSource(LoadingSource.HTML)
    }

    fun onHtmlLoading() {
        addLoadingSource(LoadingSource.HTML)
    }

    /**
     * For example, with the trailing item at index 20, a last visible position of 20 gives true,
     * provided auto-loading is enabled, nothing is loading and no error is set.
     */
    fun shouldAutoLoad(lastVisiblePosition: Int): Boolean {
        val isLoading = loading.value ?: false
        val isVisibleLastAd = lastVisiblePosition >= findTrailingItemIndex()
        return feedConfig.isAutoLoadingEnabled() && !isLoading && error.value == null && isVisibleLastAd
    }

    fun updateTotalReward() {
        totalRewardUseCase.notifyDataChanged()
    }

    /**
     * Logs errors from the total-reward stream.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            BuzzLog.e(TAG, "", t)
        }
    }

    companion object {
        private const val TAG = "FeedHomeViewModel"
    }
}
