/*
 * Runs a feed screen's list and ad loading. Every load first checks privacy acceptance and a
 * request built from the remote config for the current tab and filter, then fetches list items on
 * an io thread. The visible list is always rebuilt from the loader's cache, dropping failed ads
 * and adding a filter header and a privacy footer. Each piece of in-flight work adds a LoadType
 * entry, and an observer turns a non-empty entry list into `loading`. Tab filters are applied only
 * after the remote config has arrived, a tab index is set and onResume has run, in any order.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.adnadloader.SdkBannerProvider
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedBannerProviderLoader
import com.zenvitec.buzzad.benefit.presentation.feed.ad.FeedSdkAdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import com.zenvitec.buzzad.benefit.presentation.feed.filter.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class FeedAdViewModel(
    private val appContext: Context,
    private val privacyPolicyUseCase: PrivacyPolicyUseCase,
    private val sdkAdsLoader: FeedSdkAdsLoader,
    private val bannerProviderLoader: FeedBannerProviderLoader,
    private val feedListItemLoader: FeedListItemLoader,
    private val totalRewardUseCase: TotalRewardUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val eventTracker: FeedEventTracker,
) : ViewModel() {

    val filterNames = MutableLiveData<List<String>?>()
    val isFilterVisible = MutableLiveData(false)

    val feedListItems = MutableLiveData<List<FeedListItem>?>()
    val loading = MutableLiveData(false)
    val error: MutableLiveData<Throwable?> = MutableLiveData<Throwable?>()
    /**
     * Ids of ads whose SDK or banner load failed, filled by the loadSdkAds callbacks and
     * onBannerError; updateFeedListFromCache leaves out AdHolder items with these ids.
     */
    private val failedAdIds = mutableSetOf<Int>()
    /**
     * Set by onResume and never reset here; it is one of the three gates in applyTabFilterIfReady.
     */
    private var resumed: Boolean = false

    /**
     * Position the view should rebind after a banner or SDK ad finishes; from indexOfItem it is 0
     * when the list is null and -1 when the item is absent.
     */
    val changedSdkItemIndex = MutableLiveData<Int>()
    val loadIfSpaceAvailable = SingleLiveEvent<Void>()
    val remoteConfig = MutableLiveData<FeedRemoteConfig?>()
    val isNewUiEnabled = MutableLiveData<Boolean>()
    val sessionId = MutableLiveData<String?>()

    /**
     * May hold duplicates, such as two SDK_BANNER loads at once. Every write posts a fresh copy,
     * so the observer recomputes `loading` each time.
     */
    private val loadingTypes = MutableLiveData<MutableList<LoadType>>(mutableListOf())
    private var disposables = CompositeDisposable()
    /**
     * -1 means no tab is set yet; applyTabFilterIfReady waits until it changes.
     */
    private var tabIndex: Int = -1
    /**
     * An empty string means no filter; buildRequestData turns it into null.
     */
    var currentFilter: String = ""

    /**
     * The loading observer is registered before anything else, so every later write to
     * loadingTypes updates `loading`.
     */
    init {
        observeLoadingTypes()
        observeRemoteConfig()
        observeNewUiEnabled()
    }

    /**
     * At most one FEED_LIST_ITEM fetch runs at a time, and a second call while one is in flight
     * returns silently. Whether the fetch succeeds or fails, the list is rebuilt from the cache,
     * so whatever is cached is still shown.
     */
    private fun fetchFeedItems(refresh: Boolean) {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }

        val requestData = buildRequestData(remoteConfig.value)
        if (requestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        val loadType = LoadType.FEED_LIST_ITEM

        if (isLoadingType(loadType)) return

        addLoadingType(loadType)
        error.value = null

        val disposable = feedListItemLoader.fetch(
            refresh,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The list is posted before the loading type is removed, so observers of
                    // feedListItems still see `loading` as true.
                    updateFeedListFromCache()
                    removeLoadingType(loadType)
                },
                { e ->
                    BuzzLog.e(TAG, e.toString(), e)
                    updateFeedListFromCache()
                    // Set after the rebuild, so this exception replaces any error that
                    // updateFeedListFromCache set.
                    error.value = e
                    removeLoadingType(loadType)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Null when the config is missing or getRequestData returns null; for example, tab 2 with
     * filter "" calls getRequestData(2, null).
     */
    private fun buildRequestData(remoteConfig: FeedRemoteConfig?): FeedRequestData? =
        remoteConfig?.getRequestData(
            tabIndex,
            currentFilter.takeIf { it != "" }
        )

    /**
     * currentFilter is resolved again, so a refresh goes back to the tab's first filter.
     * clearRequests then disposes in-flight work, whose callbacks would otherwise write into the
     * reset state.
     */
    private fun resetFeed() {
        feedListItemLoader.reset()
        feedListItems.value = null
        currentFilter = resolveCurrentFilter(remoteConfig.value)
        error.value = null
        loading.value = false
        loadingTypes.value = mutableListOf()
        sdkAdsLoader.clear()
        clearRequests()
    }

    /**
     * No schedulers are applied to this chain, so the callbacks run wherever loadBannerProvider
     * delivers its result. On success the item's index is posted for a rebind; on failure the ad
     * is marked as failed.
     */
    private fun loadSdkBanner(feedListItem: FeedListItem) {
        if (feedListItem !is FeedListItem.SdkBanner) return
        val nativeAd = feedListItem.nativeAd
        addLoadingType(LoadType.SDK_BANNER)

        val disposable = bannerProviderLoader.loadBannerProvider(appContext, nativeAd)
            .subscribe(
                {
                    removeLoadingType(LoadType.SDK_BANNER)
                    changedSdkItemIndex.value = indexOfItem(feedListItem)
                },
                {
                    removeLoadingType(LoadType.SDK_BANNER)
                    onBannerError(feedListItem)
                }
            )
        disposables.add(disposable)
    }

    /**
     * Disposing in-flight subscriptions means their callbacks never remove their loading types, so
     * the list is emptied here too. An empty list is posted, so `loading` is recomputed by this
     * call.
     */
    private fun clearRequests() {
        disposables.clear()
        disposables = CompositeDisposable()
        loadingTypes.value = mutableListOf()
    }

    /**
     * Drops every entry of the type, while removeLoadingType drops one: [SDK, SDK, HTML] becomes
     * [HTML] here but [SDK, HTML] there.
     */
    private fun removeAllLoadingType(type: LoadType) {
        val loadingTypes = loadingTypes.value?.toMutableList() ?: mutableListOf()
        this.loadingTypes.value = loadingTypes.filter { it != type }.toMutableList()
    }

    /**
     * Returns -1 when the list is null or holds only UiObjects; for [A, B, UiObjects] it returns
     * 1.
     */
    private fun lastFeedItemIndex(): Int {
        val items = feedListItems.value ?: return -1
        return items.indexOfLast { it !is FeedListItem.UiObjects }
    }

    private fun removeLoadingType(type: LoadType) {
        val loadingTypes = loadingTypes.value?.toMutableList() ?: mutableListOf()
        loadingTypes.remove(type)
        this.loadingTypes.value = loadingTypes
    }

    /**
     * Errors are ignored, so isNewUiEnabled stays unset if the lookup fails.
     */
    private fun observeNewUiEnabled() {
        feedRemoteConfigService.isNewUiEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled -> isNewUiEnabled.value = isEnabled },
                { }
            )
    }

    /**
     * Storing the config and then calling applyTabFilterIfReady lets a config that arrives after
     * setTabIndex and onResume start the first load. A failure is only logged, so every later load
     * reports the remote config error.
     */
    private fun observeRemoteConfig() {
        feedRemoteConfigService.getFeedRemoteConfig()
            .doOnSuccess { config ->
                remoteConfig.value = config
                applyTabFilterIfReady()
            }
            .subscribe(
                { },
                { e -> BuzzLog.e(TAG, "Failed to load FeedRemoteConfigRecord", e) }
            )
    }

    /**
     * A non-empty cache is shown without a network call; an empty cache starts a refreshing fetch.
     */
    private fun loadFromCacheOrFetch() {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }

        val requestData = buildRequestData(remoteConfig.value)
        if (requestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        val cachedItems = feedListItemLoader.loadCache(
            false,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle
        )
        if (cachedItems.isEmpty()) {
            fetchFeedItems(true)
        } else {
            updateFeedListFromCache()
        }
    }

    /**
     * Does nothing and yields null while no config is loaded.
     */
    private fun reloadIfConfigured() = this.remoteConfig.value?.let {
        loadFromCacheOrFetch()
    }

    /**
     * Once applyTabConfig has stored a non-null filter list, later calls return early, so the tab
     * setup and its first load happen once.
     */
    private fun applyTabFilterIfReady() {
        val remoteConfig = remoteConfig.value ?: return
        if (tabIndex == -1 || !resumed || filterNames.value != null) return

        applyTabConfig(remoteConfig, tabIndex)
    }

    /**
     * Example: cached [ad1, ad2, ad3] where ad2 is an AdHolder whose id is in failedAdIds gives
     * [Filter header if visible, ad1, ad3, PrivacyPolicy]. The total reward is then notified.
     */
    private fun updateFeedListFromCache() {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }

        val requestData = buildRequestData(remoteConfig.value)
        if (requestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        val feedItemList = feedListItemLoader.loadCache(
            false,
            requestData.revenueTypes,
            requestData.categories,
            requestData.cpsCategories,
            requestData.shouldLoadArticle
        )
            .filter { !(it is FeedListItem.AdHolder && failedAdIds.contains(it.ad.id)) }
            .let { buildFeedList(it) }

        feedListItems.value = feedItemList
        updateTotalReward()
    }

    /**
     * Reads index 0, so the tab's filter name list must be non-empty whenever the filter UI is
     * enabled for it.
     */
    private fun resolveCurrentFilter(remoteConfig: FeedRemoteConfig?): String {
        if (remoteConfig == null || !remoteConfig.isFilterUiEnabled(tabIndex)) return ""

        return remoteConfig.getFilterNames(tabIndex)[0]
    }

    /**
     * PrivacyPolicy is always last, so even an empty cache yields a one-item list.
     */
    private fun buildFeedList(feedItemList: List<FeedListItem>): List<FeedListItem> =
        mutableListOf<FeedListItem>().apply {
            if (isFilterVisible.value == true) {
                add(FeedListItem.Filter(filterNames.value.orEmpty()))
            }
            addAll(feedItemList)
            add(FeedListItem.PrivacyPolicy)
        }

    /**
     * Reports an empty response only when nothing is loading and itemsAvailable finds no usable
     * item.
     */
    private fun checkEmptyResponse() {
        if (loading.value != true && !itemsAvailable()) {
            error.value = AdError(ApiException.ErrorType.EMPTY_RESPONSE)
        }
    }

    /**
     * The filter names, visibility and currentFilter are set before the reload, so both the
     * request and buildFeedList use the new tab's values.
     */
    private fun applyTabConfig(remoteConfig: FeedRemoteConfig, tabIndex: Int) {
        filterNames.value = remoteConfig.getFilterNames(tabIndex)
        isFilterVisible.value = remoteConfig.isFilterUiEnabled(tabIndex)
        currentFilter = resolveCurrentFilter(remoteConfig)
        reloadIfConfigured()
    }

    private fun addLoadingType(type: LoadType) {
        val loadingTypes = loadingTypes.value?.toMutableList() ?: mutableListOf()
        loadingTypes.add(type)
        this.loadingTypes.value = loadingTypes
    }

    // A missing loading list counts as busy.
    private fun isLoadingType(type: LoadType): Boolean =
        loadingTypes.value?.contains(type) != false

    /**
     * `loading` comes only from this observer, apart from the direct reset in resetFeed.
     */
    private fun observeLoadingTypes() {
        loadingTypes.observeForever {
            loading.value = it.isNotEmpty()
        }
    }

    private fun isBannerFilled(): Boolean {
        return bannerProviderLoader.isFilled()
    }

    private fun isSdkFilled(): Boolean {
        return sdkAdsLoader.isAdnFilled()
    }

    /**
     * Returns 0 when the list is null and -1 when the item is not in it.
     */
    private fun indexOfItem(feedListItem: FeedListItem): Int {
        return feedListItems.value?.indexOf(feedListItem) ?: 0
    }

    /**
     * The first call for an item starts its banner load and returns null. Later calls return the
     * loader's provider, which can be null if the load failed.
     */
    fun getBannerProvider(feedListItem: FeedListItem): SdkBannerProvider? {
        if (feedListItem !is FeedListItem.SdkBanner) return null
        return if (isLoadAttemptedBannerAd(feedListItem.nativeAd)) {
            bannerProviderLoader.getBannerProvider(feedListItem.nativeAd)
        } else {
            loadSdkBanner(feedListItem)
            null
        }
    }

    fun getSdkRenderer(nativeAd: NativeAd): SdkRenderer? =
        sdkAdsLoader.getSdkRenderer(nativeAd)

    fun isLoadAttemptedBannerAd(nativeAd: NativeAd) =
        bannerProviderLoader.hasAttemptedBannerLoad(nativeAd)

    fun isLoadAttemptedSdkAd(nativeAd: NativeAd) =
        sdkAdsLoader.hasAdLoadAttempted(nativeAd)

    /**
     * SDK and banner items count only when their loader reports a fill. For example, a list whose
     * only non-UiObjects items are two SdkBanner items returns false while isBannerFilled is
     * false.
     */
    fun itemsAvailable(): Boolean {
        val feedListItems = feedListItems.value
        val adNetworkItemCount = feedListItems?.count { it !is FeedListItem.UiObjects && it !is FeedListItem.SdkBanner && it !is FeedListItem.SdkAd } ?: 0
        val sdkAdItemCount = feedListItems?.count { it is FeedListItem.SdkAd } ?: 0
        val sdkBannerItemCount = feedListItems?.count { it is FeedListItem.SdkBanner } ?: 0
        return adNetworkItemCount > 0 ||
            (sdkAdItemCount > 0 && isSdkFilled()) ||
            (sdkBannerItemCount > 0 && isBannerFilled())
    }

    /**
     * The checks are repeated before resetFeed, so a refresh that would be refused does not clear
     * the current list.
     */
    fun load(refresh: Boolean) {
        if (!privacyPolicyUseCase.isAccepted()) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }

        val requestData = buildRequestData(remoteConfig.value)
        if (requestData == null) {
            error.value = AdError(IllegalStateException("Remote Config is not loaded or Invalid Tab / Filter"))
            return
        }

        if (refresh) {
            resetFeed()
        }
        fetchFeedItems(refresh)
    }

    /**
     * SDK is added once, and both terminal callbacks remove every SDK entry. The ids marked as
     * failed only take effect at the next updateFeedListFromCache.
     */
    fun loadSdkAds() {
        addLoadingType(LoadType.SDK)

        sdkAdsLoader.loadAds(
            feedListItems.value ?: emptyList(),
            object : FeedSdkAdsLoader.SdkLoadEventListener {
                override fun onComplete() {
                    removeAllLoadingType(LoadType.SDK)
                    // Any SdkAd left without a renderer after the load is treated as failed.
                    feedListItems.value?.filterIsInstance<FeedListItem.SdkAd>()
                        ?.forEach { item ->
                            if (sdkAdsLoader.getSdkRenderer(item.nativeAd) == null) {
                                failedAdIds.add(item.ad.id)
                            }
                        }
                }

                override fun onSdkAdsNoFill() {
                    removeAllLoadingType(LoadType.SDK)
                    // Runs before the SDK ids are marked as failed; it relies on isSdkFilled to
                    // discount these items.
                    checkEmptyResponse()
                    feedListItems.value?.let {
                        failedAdIds.addAll(it.filterIsInstance<FeedListItem.SdkAd>().map { it.ad.id })
                    }
                }

                override fun onNotifyItemChanged(itemIndex: Int) {
                    changedSdkItemIndex.value = itemIndex
                }
            }
        )
    }

    /**
     * Also reached from loadSdkBanner's error path. It reports an empty response if the failed
     * banner leaves nothing usable.
     */
    fun onBannerError(feedListItem: FeedListItem) {
        if (feedListItem is FeedListItem.SdkBanner) {
            bannerProviderLoader.onBannerRefreshFailed(feedListItem.nativeAd)
            failedAdIds.add(feedListItem.ad.id)
        }
        checkEmptyResponse()
    }

    override fun onCleared() {
        BuzzLog.i(TAG, "onCleared")
        super.onCleared()
        // Disposes the current composite; clearRequests replaces it, so this is always the latest
        // one.
        disposables.dispose()
    }

    /**
     * Requests for the old filter are dropped, and the list is rebuilt from the cache for the new
     * filter. loadIfSpaceAvailable then fires once so the view can start a load.
     */
    fun onFilterChanged(filterType: String) {
        if (filterType == currentFilter) return
        clearRequests()
        currentFilter = filterType
        error.value = null

        updateFeedListFromCache()
        loadIfSpaceAvailable.call()
    }

    /**
     * Can be called before or after setTabIndex; whichever call completes the gates triggers the
     * tab setup.
     */
    fun onResume() {
        resumed = true
        applyTabFilterIfReady()
    }

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
        applyTabFilterIfReady()
    }

    /**
     * isErrorSet is true when error is null. Example: with auto loading enabled, nothing loading,
     * no error and lastFeedItemIndex 9, a lastVisiblePosition of 9 returns true. With a null list
     * the index is -1, so any position counts as last.
     */
    fun shouldAutoLoad(lastVisiblePosition: Int): Boolean {
        val isInLoading = loading.value ?: false
        val isLastItem = lastVisiblePosition >= lastFeedItemIndex()
        val isErrorSet = error.value == null
        val isAutoLoadingEnabled = remoteConfig.value?.isAutoLoadingEnabled
        return isAutoLoadingEnabled == true && !isInLoading && isErrorSet && isLastItem
    }

    fun trackAutoLoadingEvent() {
        eventTracker.trackEvent(
            FeedEventTracker.EventType.FEED_SCROLL_DOWN,
            FeedEventTracker.EventName.TRIGGER_AUTO_LOADING,
            sessionId.value
        )
    }

    /**
     * When a config is loaded but tabIndex is -1, nothing is tracked; without a config the tab
     * name is left out. FILTER_INDEX is added only when the display text is in the filter list.
     */
    fun trackFilterClickEvent(filter: FeedFilter) {
        val attributes = mutableMapOf<String, Any>()
        attributes[FeedEventTracker.EventAttributeKey.TAB_INDEX.toString()] = tabIndex

        remoteConfig.value?.let {
            if (tabIndex == -1) return

            attributes[FeedEventTracker.EventAttributeKey.TAB_NAME.toString()] = it.tabNames[tabIndex] ?: ""
        }

        val displayText = filter.getDisplayText()
        attributes[FeedEventTracker.EventAttributeKey.FILTER_NAME.toString()] = displayText

        filterNames.value?.let { filterNamesValue ->
            attributes[FeedEventTracker.EventAttributeKey.TAB_FILTER_LIST.toString()] = filterNamesValue

            if (filterNamesValue.contains(displayText)) {
                attributes[FeedEventTracker.EventAttributeKey.FILTER_INDEX.toString()] = filterNamesValue.indexOf(displayText)
            }
        }

        eventTracker.trackEvent(
            FeedEventTracker.EventType.FEED_CLICK,
            FeedEventTracker.EventName.CUSTOM_FILTER,
            attributes,
            sessionId.value
        )
    }

    /**
     * Removes one HTML entry, so each onHtmlLoading needs its own matching call here for `loading`
     * to clear.
     */
    fun onHtmlLoadFinished() {
        removeLoadingType(LoadType.HTML)
    }

    fun onHtmlLoading() {
        addLoadingType(LoadType.HTML)
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId.value = sessionId
    }

    fun updateTotalReward() {
        totalRewardUseCase.notifyDataChanged()
    }

    /**
     * Kinds of in-flight work held in loadingTypes; `loading` is true while any entry remains.
     */
    private enum class LoadType {
        FEED_LIST_ITEM,
        SDK,
        SDK_BANNER,
        HTML
    }

    companion object {
        private const val TAG = "FeedAdViewModel"
    }
}
