/*
 * Holds the screen state of a benefit feed hub and moves it through a chain of BenefitHubState
 * values, all published through one LiveData. It also keeps side LiveData for the total reward,
 * the filter tabs, the banners, and the lucky box and mission pack entries. Every state change
 * goes through updateState, and most user-action and side-effect methods end by publishing the
 * next state, for example CheckAdIdChanged, then CheckBaseReward, then ShowBaseRewardPopup or
 * Idle. Remote values arrive as RxJava Singles subscribed on the io scheduler and observed on the
 * main thread, with each disposable kept in one CompositeDisposable; coroutine work runs in
 * viewModelScope. The selected filter exists only as the isSelected flag inside filterItemList,
 * and its position picks the filter name for every request built from the feed remote config.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.ScrollTo
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.BenefitHubBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItem
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSection
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxViewModelHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * All collaborators are injected. mainDispatcher carries every state write and ioDispatcher runs
 * the list loads of loadFilterList, while the Rx chains use Schedulers.io and
 * AndroidSchedulers.mainThread directly.
 */
internal class BenefitHubFragmentViewModel(
    application: Application,
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val profileBannerUseCase: BenefitHubProfileBannerUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    internal val luckyBoxService: LuckyBoxService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    private val authManager: AuthManager,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val optInPopUseCase: OptInPopUseCase,
    private val feedBannerConfigRepository: FeedBannerConfigRepository,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
    private val localComputeTotalRewardUseCase: LocalComputeTotalRewardUseCase,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val adIdChangeTrackService: AdIdChangeTrackService,
    private val getMissionPackEnabledUseCase: GetMissionPackEnabledUseCase,
    private val getMissionPackEntryUseCase: GetMissionPackEntryUseCase,
    private val getHasVisitedBenefitHubInThisMissionPackPeriodUseCase: GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
    private val setHasVisitedBenefitHubInThisMissionPackPeriodUseCase: SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
) : AndroidViewModel(application) {

    // ALL_FILTER_INDEX is the position of the first filter tab and the fallback of
    // getFilterIndexFromName. DEFAULT_TOTAL_REWARD seeds totalReward and replaces it when a reward
    // load fails outside an age-policy error. DEFAULT_TAB_INDEX is used only when the filter list
    // LiveData holds null.
    companion object {
        const val ALL_FILTER_INDEX = 0
        const val DEFAULT_TOTAL_REWARD = 135000
        const val DEFAULT_TAB_INDEX = 0
        private const val TAG = "BenefitHubFragmentViewModel"
    }

    // MARK: Ad
    private var highlightAdSectionList: List<HighlightAdSection> = emptyList()

    // MARK: - State
    private var campaignErrorRetryable = false

    // Counts refresh clicks since the last reset. Resets happen at init, in
    // processInitialListLoadedState and on a filter change; onRefreshButtonClicked gives up once
    // the count passes 3.
    private var retryCount = 0
    private var privacyPolicyBottomSheetShown = false
    // Set by loadItemList when the remote load fails and cleared when it succeeds or the filter
    // changes; while true, tryAutoLoading does nothing.
    private var initialLoadFailed = false

    // These two flags are filled by loadLuckyBoxAndMissionPackState and re-sent inside
    // EventZoneState whenever the event zone is updated.
    private var luckyBoxEnabled = false
    private var missionPackEnabled = false
    // Copied from the feed remote config in loadConfigs; until then it stays false and
    // scroll-driven auto loading is off.
    private var isAutoLoadingEnabled = false

    // Filled asynchronously by loadConfigs, only when the unit config's view component is the
    // BenefitHub type. While null, loadFilterList passes no highlight sections to the delegate.
    private var benefitHubViewComponent: BuzzBenefitUnitConfig.ViewComponent.BenefitHub? = null

    // MARK: - State for BI Events
    private val biEventTracker = BenefitHubBiEventTracker(
        feedConfig.unitId,
        entryPoint
    )

    // MARK: - LiveData
    private val state = MutableLiveData<BenefitHubState>()
    private val showInquiryPage = SingleLiveEvent(false)
    private val showProfileBanner = MutableLiveData<Boolean>()
    private val luckyBoxEntry = MutableLiveData<LuckyBoxEntry>()
    private val missionPackEntry = MutableLiveData<MissionPackEntryLiveData>()
    private val showLoadingView = MutableLiveData<Boolean>()
    private val openPrivacyPolicyPage = SingleLiveEvent(false)
    // This exact LiveData instance is handed to buzzBannerViewModel below, so collapse changes set
    // here reach that view model too.
    private val appBarCollapseState = MutableLiveData<AppBarCollapseState>(AppBarCollapseState.EXPANDED)
    private val collapseAppBar = SingleLiveEvent(false)
    // Starts at DEFAULT_TOTAL_REWARD and is later set by loadCachedFilter or zeroed by
    // onAgePolicyError.
    private val totalReward = MutableLiveData(DEFAULT_TOTAL_REWARD)
    private val hideBaseRewardDialog = MutableLiveData(false)
    private val showScrollToTopButton = MutableLiveData(false)
    private val boosterBannerVisible = MutableLiveData<Boolean>()
    // A plain object created here rather than a separate AndroidX view model, so onCleared
    // forwards its onCleared call by hand.
    private val buzzBannerViewModel = BenefitHubBuzzBannerViewModel(
        feedRemoteConfigService,
        appBarCollapseState,
        feedBannerConfigRepository,
        entryPoint,
    )
    private val feedDynamicBannerPlacementId = MutableLiveData<String>()
    private val toastMessageId = MutableLiveData<Int>()
    // Placeholder until loadConfigs replaces it: one unnamed item at ALL_FILTER_INDEX, already
    // selected, so getSelectedFilterIndex returns 0 before any config arrives.
    private val filterItemList = MutableLiveData<List<BenefitHubFilterItem>>(
        listOf(
            BenefitHubFilterItem(
                name = "",
                index = ALL_FILTER_INDEX,
                isSelected = true,
            ),
        ),
    )

    // Every Rx subscription in this class and in the lucky box helper is added here; onCleared
    // clears them all at once.
    private val disposables = CompositeDisposable()

    // Gets this view model and the shared disposables. Its callback sends whatever state the
    // helper produces through updateState, like every other state change.
    private val luckyBoxViewModelHelper = BenefitHubLuckyBoxViewModelHelper(
        this,
        disposables,
    ) { state -> updateState(state) }

    data class EventZoneState(val isLuckyBoxEnabled: Boolean, val isMissionPackEnabled: Boolean)
    // The flags above are still false when this field is initialised, so the first event holds
    // (false, false).
    private val updateEventZone = SingleLiveEvent(EventZoneState(luckyBoxEnabled, missionPackEnabled))

    private val highlightAdSectionDelegate = HighlightAdSectionDelegate(feedItemLoaderManager)

    // Only the booster event with the name below is forwarded to BI tracking. Its "target" value
    // is passed on when it is a String and as null otherwise.
    private val boosterUserEventListener = object : UserEventListener {
        override fun onUserEvent(userEvent: UserEvent) {
            if (userEvent.name == "bb_benefit_banner_item_click") {
                val target = userEvent.values?.get("target") as? String
                getBiEventTracker().sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(target)
            }
        }
    }

    // MARK: - Lifecycle
    init {
        // The retry counter is reset before any load. The dynamic banner subscription starts
        // first, then the feed-view BI event is sent, then the entries load, so each view model
        // instance logs one feed view.
        resetRetryCount()
        subscribeDynamicBannerPlacement()
        biEventTracker.sendEvent_Feed_FeedView()
        // The listener is registered only when BuzzBooster is enabled; onCleared removes it
        // through the same enabled check.
        getBuzzBooster()?.addUserEventListener(boosterUserEventListener)
        loadLuckyBoxEntry()
        loadMissionPackEntry()
    }

    // Fetches the total reward of the given filter
    private fun loadFeedForFilter(filterIndex: Int): Single<Int> {
        // Despite the name, this yields a reward total, not feed items. The filter name at
        // filterIndex selects the request data, and its revenue types, categories and CPS
        // categories go to the remote reward lookup. An index past the name list throws inside
        // flatMap and surfaces as an error of the Single.
        return feedRemoteConfigService.feedRemoteConfig
            .flatMap { feedRemoteConfig ->
                val requestData = feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[filterIndex])
                remoteRetrieveTotalRewardUseCase.getReward(
                    false,
                    requestData?.revenueTypes,
                    requestData?.categories,
                    requestData?.cpsCategories,
                )
            }
    }

    // Loads more items of the given filter and then returns the cached item list
    private fun loadItemList(filterIndex: Int, refresh: Boolean): Single<List<FeedListItem>> {
        // Loads the next page for the filter, or restarts when refresh is true. It then discards
        // what the loader returned and emits the loader's cached list for the same filter, so the
        // result always holds everything cached so far.
        return feedRemoteConfigService.feedRemoteConfig
            .flatMap { feedRemoteConfig ->
                feedItemLoaderManager.getFeedListItemLoader(feedConfig).loadItemList(
                    feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[filterIndex]),
                    refresh,
                )
            }
            .doOnSuccess {
                // A later success clears the failure flag, so auto loading resumes.
                initialLoadFailed = false
            }
            .doOnError {
                initialLoadFailed = true
            }
            .onErrorResumeNext {
                // A failed load does not fail this Single: after the flag is set, the chain
                // continues with an empty list, and the cached list is still read below.
                Single.just(emptyList<FeedListItem>())
            }
            .flatMap {
                // Errors from this cache read or from the remote config are not swallowed and
                // reach the caller.
                getCachedItemList(filterIndex)
            }
    }

    // MARK: - function
    fun getState(): LiveData<BenefitHubState> = state

    fun getAppBarCollapseState(): LiveData<AppBarCollapseState> = appBarCollapseState

    fun getBenefitHubViewComponent(): BuzzBenefitUnitConfig.ViewComponent.BenefitHub? {
        return benefitHubViewComponent
    }

    fun getBuzzBannerViewModel(): BenefitHubBuzzBannerViewModel = buzzBannerViewModel

    fun getBoosterBannerVisible(): LiveData<Boolean> = boosterBannerVisible

    internal fun getBuzzBenefitHeaderEnabled(): Single<Boolean> = feedRemoteConfigService.getBuzzBenefitHeaderEnabled()

    fun getCollapseAppBar(): LiveData<Boolean> = collapseAppBar

    fun getFeedDynamicBannerPlacementId(): LiveData<String> = feedDynamicBannerPlacementId

    fun getFilterItemList(): LiveData<List<BenefitHubFilterItem>> = filterItemList

    fun getHideBaseRewardDialog(): LiveData<Boolean> = hideBaseRewardDialog

    fun getHighlightAdSectionList(): List<HighlightAdSection> = highlightAdSectionList

    fun getLauncher(): Launcher = feedConfig.launcher

    fun getLuckyBoxEntry(): LiveData<LuckyBoxEntry> = luckyBoxEntry

    internal fun getLuckyBoxInterstitialBannerPlacementId(): Single<String> =
        feedRemoteConfigService.getLuckyBoxInterstitialBannerPlacementId()

    internal fun getLuckyBoxInterstitialUnitId(): Single<String> =
        feedRemoteConfigService.getLuckyBoxInterstitialUnitId()

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? = luckyBoxService.getLuckyBoxUnit()

    data class MissionPackEntryLiveData(val missionPackEntry: MissionPackHubEntry, val isEntered: Boolean)
    fun getMissionPackEntry(): LiveData<MissionPackEntryLiveData> = missionPackEntry

    fun getOpenPrivacyPolicyPage(): LiveData<Boolean> = openPrivacyPolicyPage

    fun getRetryCount(): Int = retryCount

    fun getShowInquiryPage(): LiveData<Boolean> = showInquiryPage

    fun getShowLoadingView(): LiveData<Boolean> = showLoadingView

    fun getShowProfileBanner(): LiveData<Boolean> = showProfileBanner

    fun getShowScrollToTopButton(): LiveData<Boolean> = showScrollToTopButton

    fun getToastMessageId(): LiveData<Int> = toastMessageId

    fun getTotalReward(): LiveData<Int> = totalReward

    fun getUpdateEventZone(): LiveData<EventZoneState> = updateEventZone

    var refreshButtonClicked = false
        private set

    // Returns -1 when the list exists but has no selected item, and DEFAULT_TAB_INDEX only when
    // the LiveData value is null.
    fun getSelectedFilterIndex(): Int {
        return filterItemList.value?.indexOfFirst { it.isSelected } ?: DEFAULT_TAB_INDEX
    }

    // Returns an empty string only when the filter list LiveData is null.
    fun getCurrentFilterName(): String {
        return filterItemList.value?.get(getSelectedFilterIndex())?.name ?: ""
    }

    fun getBiEventTracker(): BenefitHubBiEventTracker = biEventTracker

    // Maps a tab name to its position, falling back to ALL_FILTER_INDEX with an error log. For
    // example, with names ["All", "Game", "Shop"], "Shop" gives 2, while "" or "Food" gives 0.
    internal fun getFilterIndexFromName(filterName: String): Int {
        if (filterName.isEmpty()) {
            BuzzLog.e(TAG, "filterName is empty. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }
        val index = filterItemList.value?.indexOfFirst { it.name == filterName } ?: -1

        if (index == -1) {
            BuzzLog.e(TAG, "Cannot find filter index from name: $filterName. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }

        return index
    }

    fun isPrivacyPolicyBottomSheetShown(): Boolean = privacyPolicyBottomSheetShown

    fun setPrivacyPolicyBottomSheetShown(shown: Boolean) {
        privacyPolicyBottomSheetShown = shown
    }

    fun setNewAppBarCollapseState(newState: AppBarCollapseState) {
        this.appBarCollapseState.value = newState
    }

    // Hiding the loading view also clears refreshButtonClicked, so that flag marks only a refresh
    // whose loading is still on screen.
    fun setShowLoadingView(isShow: Boolean) {
        showLoadingView.value = isShow

        if (!isShow) {
            refreshButtonClicked = false
        }
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    // Publishes Created only when no state exists yet, so repeated calls after the first one leave
    // the current flow in place.
    fun initialize() {
        if (state.value != null) {
            return
        }

        updateState(BenefitHubState.Created(null))
    }

    fun isBuzzBoosterEnabled() = BuzzAdBenefitBase.getInstance().isBuzzBoosterEnabled()

    // Returns the BuzzBooster singleton only while the SDK reports it enabled; otherwise callers
    // skip booster work through the null.
    private fun getBuzzBooster(): BuzzBooster? {
        return if (isBuzzBoosterEnabled()) {
            BuzzBooster.getInstance()
        } else {
            null
        }
    }

    // Reads the privacy policy manager through the BuzzAdBenefitBase singleton, whereas
    // isPrivacyPolicyRecoverable asks the injected privacyPolicyManager.
    private fun canAllocateAds(): Boolean {
        return BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager().canAllocateAd()
    }

    private fun currentUserProfile(): UserProfile {
        return authManager.getUserProfile()
    }

    // True only when the current state is one of the two privacy-policy error states and ads can
    // now be allocated; onFragmentResume then restarts the flow from Created.
    private fun isPrivacyPolicyRecoverable(): Boolean {
        val privacyPolicyErrorState = state.value is BenefitHubState.PrivacyPolicyNotGrantedError || state.value is BenefitHubState.PrivacyPolicyRevokedError
        return privacyPolicyErrorState && privacyPolicyManager.canAllocateAd()
    }

    // True only for a CampaignError whose AdError type is GOOGLE_AGE_POLICY; any other state gives
    // false.
    fun isAgePolicyError(): Boolean {
        if (getState().value !is BenefitHubState.CampaignError) { return false }

        return (getState().value as BenefitHubState.CampaignError).adError.adErrorType == AdError.AdErrorType.GOOGLE_AGE_POLICY
    }

    // Checks only the cached list of the first filter. A failure to read it counts as empty.
    suspend fun isAllFilterEmpty(): Boolean {
        return getCachedItemList(ALL_FILTER_INDEX)
            .onErrorResumeNext {
                Single.just(emptyList<FeedListItem>())
            }
            .await()
            .isEmpty()
    }

    // False when no mission pack entry is loaded yet. Otherwise the visit record is looked up by
    // the entry's startTime, the same key that onVisitedBenefitHubInThisMissionPackPeriod writes.
    fun isFirstVisitInThisMissionPackPeriod(): Boolean {
        val entry = getMissionPackEntry().value ?: return false
        return !getHasVisitedBenefitHubInThisMissionPackPeriodUseCase(entry.missionPackEntry.startTime)
    }

    fun getLuckyBoxInterstitialNativeAd(): NativeAd? = luckyBoxViewModelHelper.interstitialAd

    suspend fun fetchHighlightAdSection(sectionFeedConfig: FeedConfig, refresh: Boolean): List<FeedListItem> {
        return highlightAdSectionDelegate.fetchItemList(sectionFeedConfig, refresh)
    }

    // MARK: - UserAction
    fun loadConfigs() {
        // The event-zone flags are refreshed in their own coroutine, independent of the config
        // load below.
        loadLuckyBoxAndMissionPackState()

        // Both config values load together. They are packed into a List<Any> and read back by
        // position, so index 0 must stay the FeedRemoteConfig and index 1 the Boolean.
        Single.zip(
            feedRemoteConfigService.feedRemoteConfig,
            feedRemoteConfigService.isOptInPopEnabled(),
            BiFunction<FeedRemoteConfig, Boolean, List<Any>> { feedRemoteConfig, isOptInPopEnabled ->
                listOf(feedRemoteConfig, isOptInPopEnabled)
            },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ configs ->
                val feedRemoteConfig = configs[0] as FeedRemoteConfig
                val isOptInPopEnabled = configs[1] as Boolean
                BuzzLog.d(
                    TAG,
                    "loadConfigs.\n\tisAutoLoadingEnabled: ${feedRemoteConfig.isAutoLoadingEnabled}" +
                        "\n\tfeedRemoteConfig: $feedRemoteConfig\n\tisOptInPopEnabled: $isOptInPopEnabled\n",
                )
                isAutoLoadingEnabled = feedRemoteConfig.isAutoLoadingEnabled
                // The new tabs are built while the old list is still the LiveData value, so
                // getSelectedFilterIndex keeps the old selected position. For example, if tab 2
                // was selected and four names arrive, tab 2 stays selected.
                filterItemList.value = feedRemoteConfig.getFilterNames(0).mapIndexed { idx, filterName ->
                    BenefitHubFilterItem(
                        name = filterName,
                        index = idx,
                        isSelected = idx == getSelectedFilterIndex(),
                    )
                }
                optInPopUseCase.setOptInPopEnabled(isOptInPopEnabled)
                // ConfigsLoaded is published only after the filters and the opt-in flag are
                // stored, so code reacting to it sees the new filter list. A failure anywhere in
                // the zip publishes UnknownError instead.
                updateState(BenefitHubState.ConfigsLoaded(feedRemoteConfig))
            }, { throwable ->
                updateState(BenefitHubState.UnknownError("BenefitHubFragmentViewModel loadConfigs error: $throwable"))
            })
            .also { disposables.add(it) }

        // Runs apart from the Rx chain above, so the view component may arrive before or after
        // ConfigsLoaded. A component of another type leaves the field unchanged.
        viewModelScope.launch {
            val buzzBenefitUnitConfig = feedRemoteConfigService.getBuzzBenefitUnitConfig()
            BuzzLog.d(TAG, "[Highlight] buzzBenefitUnitConfig: $buzzBenefitUnitConfig")
            val viewComponent = buzzBenefitUnitConfig.viewComponent
            if (viewComponent is BuzzBenefitUnitConfig.ViewComponent.BenefitHub) {
                benefitHubViewComponent = viewComponent
            }
        }
    }

    // Resets the retry counter, starts the ad-id check step of the state chain, and refreshes the
    // total reward for the selected filter.
    fun processInitialListLoadedState() {
        resetRetryCount()

        updateState(BenefitHubState.CheckAdIdChanged)
        reloadCurrentFilter()
    }

    // Runs a full reload that also awaits the highlight sections and restarts the item list,
    // keeping the scroll position.
    fun processPrivacyPolicyGrantedState() {
        // Ad load requires Privacy Policy Grant.
        loadFilterList(
            hasHighlight = true,
            refresh = true,
            filterIndex = getSelectedFilterIndex(),
            scrollTop = ScrollTo.STAY,
        )

        // Re-sends the current lucky box and mission pack flags so the event zone is redrawn after
        // the grant.
        updateEventZone.value = EventZoneState(luckyBoxEnabled, missionPackEnabled)
    }

    // Shows a zero reward and hides the profile banner; loadCachedFilter's error path also keeps 0
    // while the age-policy error state holds.
    fun onAgePolicyError() {
        totalReward.value = 0
        showProfileBanner.value = false
    }

    // Declining the dialog moves on without storing the current ad id, unlike the accept path
    // below.
    fun onAdIdChangedDialogClosedWithNo() {
        updateState(BenefitHubState.CheckBaseReward)
    }

    fun onAdIdChangedDialogClosedWithYes() {
        adIdChangeTrackService.storeAdId(currentUserProfile().adId)
        updateState(BenefitHubState.CheckBaseReward)
    }

    // Idle wraps the state that was current, as in the other close handlers.
    fun onBaseRewardDialogCloseButtonClicked() {
        updateState(BenefitHubState.Idle(state.value))
    }

    // Clears any pending toast id and restarts the flow from Created, carrying the previous state.
    fun onFragmentStateChanged() {
        // Reset the toast message id
        toastMessageId.value = 0
        updateState(BenefitHubState.Created(state.value))
    }

    fun onInquiryButtonClicked() {
        showInquiryPage.value = true
    }

    fun onItemListScrollStateIdle(lastVisiblePosition: Int) {
        tryAutoLoading(lastVisiblePosition = lastVisiblePosition)
    }

    fun onListLoaded() {
        updateState(BenefitHubState.Idle(state.value))
    }

    fun onLuckyBoxDetailPageShowed(returnState: BenefitHubState) {
        updateState(BenefitHubState.CheckLuckyBoxInterstitial(returnState))
    }

    fun onOpenPrivacyPolicyButtonClicked() {
        openPrivacyPolicyPage.value = true
    }

    fun onPopActivationFailed() {
        updateState(BenefitHubState.Idle(state.value))
    }

    // The button routes into the same not-granted error state that a failed privacy check
    // produces.
    fun onPrivacyPolicyButtonClicked() {
        updateState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
    }

    fun onPrivacyPolicyGranted() {
        updateState(BenefitHubState.PrivacyPolicyGranted)
    }

    fun onPrivacyPolicyRevoked() {
        updateState(BenefitHubState.PrivacyPolicyRevokedError(privacyPolicyManager))
    }

    fun onProfileBannerClicked() {
        updateState(BenefitHubState.ShowProfileBottomSheet)
    }

    // 프로필 베너 닫기 버튼 클릭
    fun onProfileBannerCloseButtonClicked() {
        // The close time is stored before the banner is hidden.
        profileBannerUseCase.setProfileBannerClosedTimestamp(System.currentTimeMillis())

        showProfileBanner.value = false
    }

    fun onProfileBottomSheetCloseButtonClicked() {
        updateState(BenefitHubState.Idle(state.value))
    }

    // Builds a new profile from the SDK's current one with the chosen birth year and gender, then
    // updates the profile and session through the core auth manager.
    fun onProfileBottomSheetSubmitButtonClicked(birthYear: Int, gender: UserProfile.Gender) {
        val profile = UserProfile.Builder(BuzzAdBenefitBase.getInstance().core.getUserProfile())
            .birthYear(birthYear)
            .gender(gender)
            .build()
        BuzzAdBenefitBase.getInstance().core.authManager.updateUserProfileAndSession(profile, null)
        // The feed loader for this feedConfig is reset after the profile update. The banner is
        // then hidden and the flow restarts from Created.
        feedItemLoaderManager.getFeedListItemLoader(feedConfig).reset()

        showProfileBanner.value = false
        updateState(BenefitHubState.Created(state.value))
    }

    // The count grows before it is checked, so starting from 0, clicks 1 to 3 retry and click 4
    // gives up. Only network and campaign errors retry; any other state finishes at once.
    fun onRefreshButtonClicked() {
        refreshButtonClicked = true
        retryCount += 1

        when (getState().value) {
            is BenefitHubState.NetworkError -> {
                // A network-error retry also reloads the event-zone flags and both entries, since
                // those loads may have failed with the same connection problem.
                if (retryCount > 3) {
                    updateState(BenefitHubState.Finish)
                } else {
                    loadFilterList(
                        hasHighlight = false,
                        refresh = false,
                        filterIndex = getSelectedFilterIndex(),
                        scrollTop = ScrollTo.STAY,
                    )
                    loadLuckyBoxAndMissionPackState()
                    loadLuckyBoxEntry()
                    loadMissionPackEntry()
                }
            }

            is BenefitHubState.CampaignError -> {
                if (retryCount > 3) {
                    // Giving up on the first tab finishes the screen. On any other tab, switching
                    // to tab 0 resets the retry count there, because the index differs from the
                    // selected one.
                    if (getSelectedFilterIndex() == 0) {
                        updateState(BenefitHubState.Finish)
                    } else {
                        // Retry failed 3 times, navigate to Home tab
                        onFilterClicked(0)
                    }
                } else {
                    loadFilterList(
                        hasHighlight = false,
                        refresh = false,
                        filterIndex = getSelectedFilterIndex(),
                        scrollTop = ScrollTo.STAY,
                    )
                }
            }

            else -> {
                updateState(BenefitHubState.Finish)
            }
        }
    }

    // Besides logging the click, asks the view to collapse the app bar through the one-shot event.
    fun onScrollInducerButtonClicked() {
        biEventTracker.sendEvent_Feed_ScrollDownForMoreClick()
        collapseAppBar.value = true
    }

    /**
     * The shown list is posted again to be scrolled to its top, and the button hides.
     */
    fun onScrollToTopButtonClicked() {
        (getState().value as? BenefitHubState.ListLoaded)?.let { updateState(it.copy(scrollTo = ScrollTo.TOP)) }
        showScrollToTopButton.value = false
    }

    /**
     * Back from the mission pack screen with a result: its entry may have changed.
     */
    fun onMissionPackResult() {
        loadMissionPackEntry()
    }

    /**
     * After a restore with items cached for the all filter, the selected filter is shown again
     * from the cache.
     */
    fun processAllFilterNotEmpty() {
        loadFilterList(hasHighlight = false, refresh = false, filterIndex = getSelectedFilterIndex(), scrollTop = ScrollTo.STAY)
    }

    fun onSwipeDownAndScrollUp() {
        // The button appears only while the app bar is collapsed; scrolling down hides it again
        // below.
        showScrollToTopButton.value = getAppBarCollapseState().value == AppBarCollapseState.COLLAPSED
    }

    fun onSwipeUpAndScrollDown() {
        showScrollToTopButton.value = false
    }

    // Stores the visit against the entry's startTime; without a loaded entry nothing is recorded.
    fun onVisitedBenefitHubInThisMissionPackPeriod() {
        val value = missionPackEntry.value ?: return
        val entry = value.missionPackEntry
        setHasVisitedBenefitHubInThisMissionPackPeriodUseCase(entry.startTime)
    }

    // Runs on each resume. A recoverable privacy error restarts the flow from Created and skips
    // every other step. Otherwise it may finish a pending lucky box interstitial, always reloads
    // the mission pack entry, reloads the list when the BI session has expired, and rechecks the
    // profile banner and the pop activation modal.
    fun onFragmentResume() {
        if (isPrivacyPolicyRecoverable()) {
            updateState(BenefitHubState.Created(state.value))
            return
        }

        // The state CheckLuckyBoxInterstitial is set after the lucky box detail page was shown, so
        // the interstitial is handed the state to return to. The lucky box entry is then reloaded.
        if (state.value is BenefitHubState.CheckLuckyBoxInterstitial) {
            val returnState = (state.value as BenefitHubState.CheckLuckyBoxInterstitial).returnState
            luckyBoxViewModelHelper.showLuckyBoxInterstitial(returnState)
            loadLuckyBoxEntry()
        }

        loadMissionPackEntry()

        if (biEventTracker.isSessionExpired()) {
            // An expired session reloads the selected filter without refresh and without awaiting
            // highlights, keeping the scroll position.
            loadFilterList(hasHighlight = false, refresh = false, filterIndex = getSelectedFilterIndex(), scrollTop = ScrollTo.STAY)
        }

        // Check if user profile banner is enabled and needs to be shown
        feedRemoteConfigService.getBuzzBenefitUserProfileBannerEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isEnabled ->
                if (isEnabled) {
                    // With the remote switch on, the use case decides from the current profile;
                    // with it off, or on an error (ignored), the banner stays as it was or is
                    // hidden.
                    showProfileBanner.value = profileBannerUseCase.canShowProfileBanner(currentUserProfile())
                } else {
                    showProfileBanner.value = false
                }
            }, {}).apply { disposables.add(this) }

        // Check if pop activation modal is enabled and needs to be shown
        feedRemoteConfigService.getBuzzBenefitPopActivationModalEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isEnabled ->
                if (isEnabled) {
                    val shouldShowOptInAndShowPopButton = optInPopUseCase.shouldShowOptInAndShowPopDialog()
                    if (shouldShowOptInAndShowPopButton) {
                        BuzzLog.d(TAG, "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is true")
                        // This call comes before the modal state is published, every time the
                        // dialog is about to be shown.
                        optInPopUseCase.setDoNotShowDialogUntilRestartBenefitHub()
                        updateState(BenefitHubState.ShowPopActivationModalDialog(optInPopUseCase))
                    } else {
                        BuzzLog.d(TAG, "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is false")
                    }
                } else {
                    BuzzLog.d(TAG, "BuzzBenefitPopActivationModalEnabled remote config is false")
                }
            }, {}).apply { disposables.add(this) }
    }

    // Removes the booster listener under the same enabled check used in init, clears the banner
    // view model and all Rx work, then sends the session-end BI event.
    override fun onCleared() {
        getBuzzBooster()?.removeUserEventListener(boosterUserEventListener)
        buzzBannerViewModel.onCleared()
        disposables.clear()

        biEventTracker.sendEvent_Feed_SessionEnd()
        super.onCleared()
    }

    // Collapses the app bar even when the same tab is clicked again; only a different tab changes
    // anything else.
    fun onFilterClicked(filterIndex: Int) {
        collapseAppBar.value = true

        if (filterIndex == getSelectedFilterIndex()) { return }

        // 탭 이동 시 재시도 로직 초기화
        resetRetryCount()
        initialLoadFailed = false

        // Rebuilds every item so that only the clicked position is selected. The list is replaced
        // before loadFilterList runs, so later getSelectedFilterIndex calls see the new tab.
        filterItemList.value = filterItemList.value?.mapIndexed { idx, filterItem ->
            BenefitHubFilterItem(
                name = filterItem.name,
                index = filterItem.index,
                isSelected = idx == filterIndex,
            )
        }

        // A tab switch restarts the item list and scrolls to the top without awaiting highlights,
        // so ListLoading is shown rather than InitialListLoading.
        loadFilterList(hasHighlight = false, refresh = true, filterIndex = filterIndex, scrollTop = ScrollTo.TOP)

        val filterName = filterItemList.value!![filterIndex].name
        biEventTracker.sendEvent_Feed_AdFilterClick(filterName, filterIndex)
    }

    fun onLuckyBoxInterstitialCloseButtonClicked() {
        // Returns to the state saved when the lucky box flow began. If the current state is not
        // ShowLuckyBoxInterstitial, it logs an error and falls back to Idle wrapping the current
        // state.
        val returnState = (state.value as? BenefitHubState.ShowLuckyBoxInterstitial)?.returnState
            ?: run {
                BuzzLog.e(TAG, "onLuckyBoxInterstitialCloseButtonClicked: state is not ShowLuckyBoxInterstitial")
                BenefitHubState.Idle(state.value)
            }

        updateState(returnState)
    }

    fun onOpenMissionPackDetailPage() {
        // Keeps the entry and marks it entered; loadMissionPackEntry later carries this flag over
        // when it reloads the entry.
        missionPackEntry.postValue(getMissionPackEntry().value?.copy(isEntered = true))
    }

    // Loading and error both hide the booster banner; only success shows it.
    fun boosterBannerOnError() {
        boosterBannerVisible.value = false
    }

    fun boosterBannerOnLoading() {
        boosterBannerVisible.value = false
    }

    fun boosterBannerOnSuccess() {
        boosterBannerVisible.value = true
    }

    // MARK: - Side Effect
    fun checkAdIdChanged() {
        // Builds the request data of the selected filter and asks the tracking service whether the
        // ad id changed. Missing request data becomes an error, which, like any other failure,
        // moves on to CheckBaseReward without showing the dialog.
        feedRemoteConfigService.feedRemoteConfig.flatMap { feedRemoteConfig ->
            val requestData = feedRemoteConfig.getRequestData(
                0,
                feedRemoteConfig.getFilterNames(0)[getSelectedFilterIndex()],
            ) ?: return@flatMap Single.error<Boolean>(Exception("FeedRequestData is null"))
            adIdChangeTrackService.trackAdIdChange(
                false,
                requestData.revenueTypes,
                requestData.categories,
                requestData.cpsCategories,
                currentUserProfile().adId,
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isChanged ->
                if (isChanged) {
                    updateState(BenefitHubState.ShowAdIdChangedDialog)
                } else {
                    // An unchanged id is stored again before moving on, matching the accept path
                    // of the dialog.
                    adIdChangeTrackService.storeAdId(currentUserProfile().adId)
                    updateState(BenefitHubState.CheckBaseReward)
                }
            }, { throwable ->
                BuzzLog.d(TAG, "checkAdIdChanged error: ", throwable)
                updateState(BenefitHubState.CheckBaseReward)
            })
            .also { disposables.add(it) }
    }

    // Needs a non-empty user id and ad id; either missing ends the chain in Idle without a network
    // call.
    fun checkBaseReward() {
        val userId = currentUserProfile().userId
        if (userId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "checkBaseReward error: userId is null or empty. userId: ${currentUserProfile().userId}")
            updateState(BenefitHubState.Idle(state.value))
            return
        }
        val adId = currentUserProfile().adId
        if (adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "checkBaseReward error: adId is empty. adId: ${currentUserProfile().adId}")
            updateState(BenefitHubState.Idle(state.value))
            return
        }

        val feedConfigUnitId = feedConfig.unitId
        // Asks for the base reward of this feed unit; an amount above zero continues to
        // requestBaseReward, and anything else, including errors, ends in Idle.
        baseRewardUseCase.fetchFeedBaseReward(
            userId,
            adId,
            currentUserProfile().userDeviceId,
            feedConfigUnitId,
        ).subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribe({
                // A base reward of zero or less returns the state to Idle.
                if (it.amount > 0) {
                    requestBaseReward(it)
                } else {
                    updateState(BenefitHubState.Idle(state.value))
                }
            }, {
                BuzzLog.d(TAG, "checkBaseReward error: ", it)
                updateState(BenefitHubState.Idle(state.value))
            })
            .also { disposables.add(it) }
    }

    // Reads the profile again and repeats the id checks before claiming the reward fetched by
    // checkBaseReward.
    private fun requestBaseReward(baseReward: BaseReward) {
        val userId = currentUserProfile().userId
        if (userId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "requestBaseReward error: userId is null or empty. userId: ${currentUserProfile().userId}")
            updateState(BenefitHubState.Idle(state.value))
            return
        }
        val adId = currentUserProfile().adId
        if (adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "requestBaseReward error: adId is empty. adId: ${currentUserProfile().adId}")
            updateState(BenefitHubState.Idle(state.value))
            return
        }

        val feedConfigUnitId = feedConfig.unitId
        baseRewardUseCase.requestBaseReward(
            userId,
            adId,
            currentUserProfile().userDeviceId,
            feedConfigUnitId,
            baseReward,
        ).subscribeOn(Schedulers.io())
            .observeOn((AndroidSchedulers.mainThread()))
            .subscribe({
                // The popup text is the amount followed by P, for example an amount of 50 gives
                // "50P".
                updateState(BenefitHubState.ShowBaseRewardPopup("${baseReward.amount}P"))
            }, {
                BuzzLog.d(TAG, "requestBaseReward error: $it")
                updateState(BenefitHubState.Idle(state.value))
            })
            .also { disposables.add(it) }
    }

    // Publishes one of two states, so the next step depends only on the use case's answer at call
    // time.
    fun checkFamiliesPolicy() {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            updateState(BenefitHubState.RestrictedByFamiliesPolicyError)
        } else {
            updateState(BenefitHubState.UnrestrictedByFamiliesPolicy)
        }
    }

    // The check runs in a coroutine on mainDispatcher, and its result is published as Granted or
    // NotGrantedError.
    fun checkPrivacyPolicy() {
        viewModelScope.launch(mainDispatcher) {
            when (canAllocateAds()) {
                true -> updateState(BenefitHubState.PrivacyPolicyGranted)
                false -> updateState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
            }
        }
    }

    // Only a null user id counts as unset here; an empty id is treated as set.
    fun checkUserProfileIsSet() {
        if (currentUserProfile().userId == null) {
            updateState(BenefitHubState.ProfileNotSetError)
        } else {
            updateState(BenefitHubState.ProfileIsSet)
        }
    }

    // MARK: - Helper
    private fun updateState(state: BenefitHubState) {
        // The write happens inside a coroutine launched on mainDispatcher. Whether the new value
        // is visible as soon as this returns depends on that dispatcher, so reads of state right
        // after a call may still see the previous value.
        viewModelScope.launch(mainDispatcher) {
            this@BenefitHubFragmentViewModel.state.value = state
        }
    }

    private fun tryAutoLoading(
        lastVisiblePosition: Int,
    ) {
        // Auto loading runs only from Idle, only when the config enables it, and never after a
        // failed remote load.
        if (getState().value !is BenefitHubState.Idle || !isAutoLoadingEnabled || initialLoadFailed) {
            return
        }

        val filterIndex = getSelectedFilterIndex()

        getCachedItemList(filterIndex)
            .flatMap { itemList ->
                if (lastVisiblePosition >= itemList.size - 1) {
                    loadItemList(filterIndex, false)
                } else {
                    Single.just(itemList)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ itemList ->
                updateState(
                    state = BenefitHubState.ListLoaded(
                        itemList,
                        ScrollTo.STAY,
                    ),
                )
            }, { error ->
                BuzzLog.d(TAG, "tryAutoLoading error: $error")
                // Known error types map to their error states; any other type leaves the state
                // unchanged after logging.
                val adError = AdError(error)
                when (adError.adErrorType) {
                    AdError.AdErrorType.NOT_INITIALIZED -> {
                        updateState(BenefitHubState.ProfileNotSetError)
                    }

                    AdError.AdErrorType.GOOGLE_AGE_POLICY -> {
                        updateState(BenefitHubState.RestrictedByFamiliesPolicyError)
                    }

                    AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED -> {
                        updateState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
                    }

                    AdError.AdErrorType.CONNECTION_TIMEOUT -> {
                        updateState(BenefitHubState.NetworkError(adError))
                    }

                    AdError.AdErrorType.SERVER_ERROR -> {
                        updateState(BenefitHubState.ServerError(adError))
                    }

                    else -> {
                    }
                }
            }).apply { disposables.add(this) }
    }

    // Reads, without any network load, the loader's cached list for the filter name at filterIndex
    // in the remote config.
    private fun getCachedItemList(filterIndex: Int): Single<List<FeedListItem>> {
        BuzzLog.d(TAG, "getCachedItemList filterIndex: $filterIndex")
        return feedRemoteConfigService.feedRemoteConfig.flatMap { feedRemoteConfig ->
            feedItemLoaderManager.getFeedListItemLoader(feedConfig).getCachedItemList(
                feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[filterIndex]),
            )
        }
    }

    private fun reloadCurrentFilter() {
        loadCachedFilter(getSelectedFilterIndex())
    }

    // The reward shown is the larger of the remote and the locally computed totals, and that value
    // is cached. For example, remote 1200 and local 1500 show and cache 1500.
    private fun loadCachedFilter(filterIndex: Int) {
        loadFeedForFilter(filterIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reward ->
                    val maxReward = maxOf(reward, localComputeTotalRewardUseCase())
                    totalReward.value = maxReward
                    remoteRetrieveTotalRewardUseCase.cacheReward(maxReward)
                },
                {
                    // Avoid overwriting the age-policy message with default reward
                    totalReward.value = if (isAgePolicyError()) { 0 } else { DEFAULT_TOTAL_REWARD }
                },
            ).apply { disposables.add(this) }
    }

    // Sets the placement id from whatever thread the service emits on; errors are ignored.
    private fun subscribeDynamicBannerPlacement() {
        feedRemoteConfigService.getFeedDynamicBannerPlacementId()
            .subscribe(
                { placementId ->
                    feedDynamicBannerPlacementId.value = placementId
                },
                { },
            ).apply { disposables.add(this) }
    }

    // Both flags are read in sequence, and one event carrying both is published after the second
    // finishes.
    private fun loadLuckyBoxAndMissionPackState() {
        viewModelScope.launch {
            luckyBoxEnabled = luckyBoxService.getLuckyBoxEnabled()
            missionPackEnabled = getMissionPackEnabledUseCase(feedConfig.unitId.toLong())
            updateEventZone.value = EventZoneState(luckyBoxEnabled, missionPackEnabled)
        }
    }

    private fun loadLuckyBoxEntry() {
        viewModelScope.launch {
            try {
                luckyBoxEntry.value = luckyBoxService.getLuckyBoxEntry()
            } catch (e: Exception) {
                // Only if it fails to get lucky box entry for the first time
                if (luckyBoxEntry.value == null) {
                    luckyBoxEntry.value = LuckyBoxEntry(false, "", "", false)
                }
            }
        }
    }

    private fun loadMissionPackEntry() {
        viewModelScope.launch {
            try {
                // A null entry leaves the current LiveData value in place.
                val entry = getMissionPackEntryUseCase(feedConfig.unitId.toLong()) ?: return@launch
                // Keeps the entered flag from the current value, so a reload does not undo
                // onOpenMissionPackDetailPage.
                val isEntered = getMissionPackEntry().value?.isEntered ?: false
                missionPackEntry.value = MissionPackEntryLiveData(entry, isEntered)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to get mission pack entry", e)
            }
        }
    }

    private fun loadFilterList(
        hasHighlight: Boolean,
        refresh: Boolean,
        filterIndex: Int,
        scrollTop: ScrollTo,
    ) {
        // A non-refresh load of the first tab counts as an initial load. It, or hasHighlight,
        // selects InitialListLoading and waits for highlight sections; every other case shows
        // ListLoading.
        val isInitialAllFilterLoad = !refresh && filterIndex == 0
        if (!hasHighlight && !isInitialAllFilterLoad) {
            updateState(BenefitHubState.ListLoading)
        } else {
            updateState(BenefitHubState.InitialListLoading)
        }

        viewModelScope.launch(ioDispatcher) {
            try {
                val highlightAdSections = getBenefitHubViewComponent()?.highlightAdSection?.map {
                    HighlightAdSection.map(it)
                }
                // Highlight loads start in every case, but their results are awaited and stored
                // only in the two cases above; otherwise highlightAdSectionList keeps its previous
                // value.
                val highlightAdListDeferred = highlightAdSectionDelegate.loadAdListAsync(true, highlightAdSections)

                // The item list loads concurrently with the highlight ads; a remote failure is
                // already swallowed by loadItemList, so only cache or config errors reach the
                // catch below.
                val itemListDeferred = async {
                    loadItemList(filterIndex, refresh).await()
                }

                if (hasHighlight || isInitialAllFilterLoad) {
                    highlightAdSectionList = highlightAdListDeferred.awaitAll().filterNotNull()
                }

                val itemList = itemListDeferred.await()

                // Both outcomes switch to mainDispatcher before publishing, and updateState then
                // launches again on that same dispatcher.
                withContext(mainDispatcher) {
                    updateState(BenefitHubState.ListLoaded(itemList, scrollTop))
                }
            } catch (e: Exception) {
                withContext(mainDispatcher) {
                    updateState(BenefitHubState.UnknownError("BenefitHubFragmentViewModel loadFilterList error: $e"))
                }
            }
        }
    }

    // A single ad interaction is reported to both the profile banner and the opt-in pop use cases.
    fun setUserInteractedWithAd() {
        profileBannerUseCase.setUserInteractedWithAd()
        optInPopUseCase.setUserInteractedWithAd()
    }

    fun startBaseRewardCloseTimer() {
        viewModelScope.launch(mainDispatcher) {
            // After 1800 ms the dialog is asked to hide only if the state is still
            // ShowBaseRewardPopup, so a popup already closed or replaced is left alone.
            delay(1800L)
            if (state.value is BenefitHubState.ShowBaseRewardPopup) {
                hideBaseRewardDialog.value = true
            }
        }
    }

    suspend fun openLuckyBoxDetailPage() {
        // The current state must be non-null; it becomes the return state that is carried through
        // the detail page and interstitial states.
        val returnState = getState().value!!
        val luckyBoxUnit = luckyBoxService.getLuckyBoxUnit()
        // The detail-page state is published before the interstitial starts loading, so the ad
        // loads while the page is open.
        updateState(BenefitHubState.ShowLuckyBoxDetailPage(returnState, luckyBoxUnit))
        luckyBoxViewModelHelper.loadInterstitial()
    }

    // Shows a toast instead of the detail page when the lucky box unit is unavailable
    suspend fun tryOpenLuckyBoxDetailPage() {
        if (getState().value is BenefitHubState.CampaignError && campaignErrorRetryable) {
            toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            return
        }

        val luckyBoxUnit = luckyBoxService.getLuckyBoxUnit()

        // No unit available means a retry toast and no state change.
        if (luckyBoxUnit == null) {
            toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            return
        }
        openLuckyBoxDetailPage()
    }
}
