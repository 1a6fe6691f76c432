/*
 * Turns feed-loader results and remote config into BenefitHubState values posted to one LiveData,
 * and exposes the Rx sources the fragment subscribes to itself. In loadFilterList, a coroutine
 * awaits an Rx fetch on the IO dispatcher, then maps either the list or an AdError to a state on
 * the main dispatcher. fetchFeedItems is the shared fetch path: it reads the remote config, picks
 * the request data for a filter, and calls this unit's list loader. loadMoreItems checks the
 * already loaded list against a scroll position before it fetches the next page without refresh.
 * currentFilterIndex is the shared filter selection; onFilterClicked sets it and loadMoreItems
 * reads it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager

internal class BenefitHubFragmentViewModel
    constructor(
        private val unitId: String,
        private val feedItemLoaderManager: FeedItemLoaderManager,
        private val fetchFeedRemoteConfigUseCase: FetchFeedRemoteConfigUseCase,
        private val fetchShowBenefitUserProfileBannerUseCase: FetchShowBenefitUserProfileBannerUseCase,
        private val fetchBenefitFeedPopBottomModalUseCase: FetchBenefitFeedPopBottomModalUseCase,
        private val fetchFeedBottomBannerPlacementIdUseCase: FetchFeedBottomBannerPlacementIdUseCase,
        private val rewardBaseRewardUseCase: RewardBaseRewardUseCase,
    ) : ViewModel() {
        companion object {
            private const val TAG = "BenefitHubFragmentViewModel"
        }

        // Written only by onFilterClicked and read by loadMoreItems; loadFilterList takes its own
        // filterIndex argument, so it does not update this value.
        private var currentFilterIndex = 0

        // Starts as ListLoading, and every update posts a non-null state, so the state.value!!
        // reads in loadFilterList find a value.
        private val _state = MutableLiveData<BenefitHubState>(BenefitHubState.ListLoading)
        val state: LiveData<BenefitHubState> = _state

        // Set when the first filter could not provide any campaign, cleared after a successful load
        var campaignErrorRetryable: Boolean = false
            private set

        fun getSelectedFilterIndex(): Int = currentFilterIndex

        fun onFilterClicked(index: Int) {
            currentFilterIndex = index
        }

        private fun updateState(state: BenefitHubState) {
            // postValue can be called from Rx and IO threads, but the value is applied later on
            // the main thread, so reading state.value right after this call may still return the
            // previous state.
            _state.postValue(state)
        }

        fun fetchFeedBottomBannerPlacementId() =
            fetchFeedBottomBannerPlacementIdUseCase()
                .doOnError { e ->
                    BuzzLog.e(TAG, "Failed to load FeedBottomBannerPlacementId", e)
                }

        fun fetchShowUserProfileBanner() =
            fetchShowBenefitUserProfileBannerUseCase()
                .doOnError { e ->
                    BuzzLog.e(TAG, "Failed to load remote config: BuzzBenefitUserProfileBannerEnabled", e)
                }

        fun fetchPopActivationModalEnabled() =
            fetchBenefitFeedPopBottomModalUseCase()
                .doOnError { e ->
                    BuzzLog.e(TAG, "Failed to load remote config: BuzzBenefitPopActivationModalEnabled", e)
                }

        // The zip waits for both sources and emits a two-element untyped list with the config at
        // index 0 and the Boolean at index 1, so callers must cast by position. If either source
        // fails, the whole Single fails.
        fun fetchFeedRemoteConfigWithOptInPop() =
            Single.zip(
                fetchFeedRemoteConfigUseCase(),
                fetchPopActivationModalEnabled(),
            ) { feedRemoteConfig: FeedRemoteConfig, isOptInPopEnabled: Boolean ->
                listOf(feedRemoteConfig, isOptInPopEnabled)
            }

        fun handleBaseReward(reward: BaseReward) =
            rewardBaseRewardUseCase(reward)
                .doOnError { e ->
                    BuzzLog.d(TAG, "Failed to handle base reward: $reward", e)
                    // Wraps the previous state in Idle. doOnError does not consume the error, so
                    // the subscriber still receives it after this state is posted.
                    updateState(BenefitHubState.Idle(state.value))
                }

        // A failed read of the loaded list is turned into an empty list, which then fails with the
        // "empty" error below. With 20 loaded items (indices 0 to 19), scrollPosition 20 gives 19
        // < 20 and fetches more. scrollPosition 19 fails with "Not reached to the end".
        fun loadMoreItems(scrollPosition: Int) =
            feedItemLoaderManager
                .getFeedListItemLoader(unitId)
                .getLoadedItemList()
                .onErrorResumeNext { Single.just(emptyList()) }
                .flatMap { itemList ->
                    if (itemList.isEmpty()) {
                        Single.error(Exception("The list can not be scrolled because it is empty."))
                    } else if (itemList.size - 1 < scrollPosition) {
                        // Posted when the loaded list is emitted, before the next page fetch is
                        // subscribed. That fetch keeps the list (refresh false) and converts an
                        // empty response to an empty list.
                        updateState(BenefitHubState.ListLoading)
                        fetchItemList(getSelectedFilterIndex(), false)
                    } else {
                        Single.error(Exception("Not reached to the end of the list"))
                    }
                }

        private fun fetchFeedItems(
            filterIndex: Int,
            refresh: Boolean,
        ): Single<List<FeedItem>> =
            fetchFeedRemoteConfigUseCase()
                .flatMap { feedRemoteConfig ->
                    val requestData =
                        feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[filterIndex])
                    // The filter name is taken from section 0 of the config at filterIndex. An
                    // index outside that list throws inside flatMap, so it reaches subscribers as
                    // an error of this Single, just like null request data.
                    if (requestData == null) {
                        Single.error<List<FeedItem>>(Exception("FeedRequestData is null"))
                    } else {
                        // The loader is looked up by unitId on every call, so this path and
                        // loadMoreItems work on the same unit's loader.
                        feedItemLoaderManager
                            .getFeedListItemLoader(unitId)
                            .fetch(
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
                }

        // An empty response is treated as an empty list instead of an error
        fun fetchItemList(
            filterIndex: Int,
            refresh: Boolean,
        ): Single<List<FeedItem>> =
            fetchFeedItems(filterIndex, refresh)
                .onErrorResumeNext {
                    // Wrapping the throwable lets its adErrorType decide whether it is swallowed.
                    val adError = AdError(it)
                    BuzzLog.d(TAG, "fetchItemList error. type: ${adError.adErrorType}, message: ${adError.message}")
                    if (adError.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
                        Single.just(emptyList())
                    } else {
                        Single.error(it)
                    }
                }

        // Skips fetchItemList's empty-response conversion, so EMPTY_RESPONSE stays an error.
        // loadFilterList depends on that error to trigger its refreshed retry.
        private fun fetchItemListWithoutRefresh(filterIndex: Int): Single<List<FeedItem>> = fetchFeedItems(filterIndex, false)

        fun loadFilterList(
            filterIndex: Int,
            isInitialLoad: Boolean,
            isFilterChanged: Boolean,
            scrollTo: BenefitHubFragment.ScrollTo,
            loadWithoutRefresh: Boolean,
        ) {
            // Any failure inside the async block becomes an empty list plus a captured adError.
            // The main-thread block then throws, and the outer catch maps the error to a state.
            viewModelScope.launch {
                try {
                    // Written on the IO dispatcher and read on the main dispatcher only after the
                    // deferred result is awaited, so the read happens after the write.
                    var adError: AdError? = null
                    val feedItemListDeferred =
                        async(Dispatchers.IO) {
                            try {
                                if (loadWithoutRefresh) {
                                    // Falls back to a refreshed fetch when nothing is available yet
                                    fetchItemListWithoutRefresh(filterIndex)
                                        .onErrorResumeNext {
                                            if (AdError(it).adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
                                                fetchItemList(filterIndex, true)
                                            } else {
                                                Single.error(it)
                                            }
                                        }.await()
                                } else {
                                    fetchItemList(filterIndex, true).await()
                                }
                            } catch (e: Exception) {
                                // Recording the error instead of rethrowing keeps the specific
                                // type. Without it, every failure would surface as EMPTY_RESPONSE
                                // when the empty list is checked.
                                adError = AdError(e)
                                BuzzLog.d(TAG, "feedItemListDeferred error: ${adError?.adErrorType}, $e")
                                emptyList()
                            }
                        }
                    val feedItemList = feedItemListDeferred.await()

                    withContext(Dispatchers.Main) {
                        if (feedItemList.isEmpty()) {
                            // An empty list with no captured error becomes EMPTY_RESPONSE. This
                            // includes an EMPTY_RESPONSE already turned into an empty list by
                            // fetchItemList, because no exception was caught in that case.
                            throw adError ?: AdError(AdError.AdErrorType.EMPTY_RESPONSE)
                        }
                        // A non-empty list clears the retry flag that an earlier empty result on
                        // filter 0 may have set.
                        campaignErrorRetryable = false
                        // Only a load that is neither initial nor caused by a filter change
                        // carries scrollTo. Both other cases post InitialListLoaded, which has no
                        // scroll target.
                        if (!isInitialLoad && !isFilterChanged) {
                            updateState(BenefitHubState.ListLoaded(feedItemList.toMutableList(), scrollTo))
                        } else {
                            updateState(BenefitHubState.InitialListLoaded(feedItemList))
                        }
                    }
                } catch (e: Exception) {
                    // Also catches the AdError thrown from the main-thread block, so empty results
                    // and fetch failures share one mapping.
                    withContext(Dispatchers.Main) {
                        val adError = AdError(e)
                        BuzzLog.d(TAG, "loadFilterList error. type: ${adError.adErrorType}, message: ${adError.message}")
                        // Error types not listed here fall to the else branch and leave the state
                        // unchanged.
                        when (adError.adErrorType) {
                            // A timeout becomes NetworkError. SERVER_ERROR and INVALID_PARAMETERS
                            // both post ServerError.
                            AdError.AdErrorType.CONNECTION_TIMEOUT -> updateState(BenefitHubState.NetworkError(adError))
                            AdError.AdErrorType.SERVER_ERROR -> updateState(BenefitHubState.ServerError(adError))
                            AdError.AdErrorType.WAITING_FOR_RESPONSE,
                            AdError.AdErrorType.EMPTY_RESPONSE,
                            -> {
                                // Only filter index 0 marks the error as retryable. An empty
                                // result on another filter posts the same CampaignError but leaves
                                // the flag as it was.
                                if (filterIndex == 0) {
                                    campaignErrorRetryable = true
                                }
                                // CampaignError carries the current state value, which may still
                                // be ListLoading when no list has loaded yet.
                                updateState(BenefitHubState.CampaignError(adError, state.value!!))
                            }
                            AdError.AdErrorType.GOOGLE_AGE_POLICY ->
                                updateState(BenefitHubState.CampaignError(adError, state.value!!))
                            AdError.AdErrorType.INVALID_PARAMETERS -> updateState(BenefitHubState.ServerError(adError))
                            // These types post UnknownError with the type and message as a text
                            // string instead of the AdError object.
                            AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED,
                            AdError.AdErrorType.NOT_INITIALIZED,
                            AdError.AdErrorType.UNKNOWN,
                            ->
                                updateState(
                                    BenefitHubState.UnknownError(
                                        "$TAG loadFilterList error. type: ${adError.adErrorType}, message: ${adError.message}",
                                    ),
                                )
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
