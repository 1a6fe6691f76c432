/*
 * Holds the feed screen's state as LiveData and fills it from async sources started in the
 * constructor: the remote feed config (tabs, filters, new-UI flag, roulette flag), a running
 * total-reward stream, the user context's point unit and opt-in popup events from an event bus.
 * The caller starts the base reward flow through requestBaseRewardIfAvailable. That flow fetches
 * the feed's base reward, claims it when positive, then checks bridge point activation to choose
 * which LiveData announces the amount. Views observe the getters. Menu clicks and fragment
 * destruction go through SingleLiveEvent fields. Subscriptions held in disposables are cleared in
 * onCleared.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.point.BuzzAdPointConfig
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.model.UserContext
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopSuccessEvent
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * userProfile and pointManager may be null. A null profile turns the base reward flow into a
 * no-op, and a null pointManager counts as bridge point not activated.
 */
@SuppressLint("CheckResult")
class FeedViewModel(
    private val feedConfig: FeedConfig,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val userProfile: UserProfile?,
    private val pointManager: PointManager?,
    private val totalRewardUseCase: TotalRewardUseCase
) : ViewModel() {

    /**
     * Exposed only as read-only LiveData through getTotalReward, while the other fields are handed
     * out as MutableLiveData.
     */
    private val totalReward = MutableLiveData<Int>()
    /**
     * tabNames, filterNames and tabVisible are var so their setters can swap the whole LiveData.
     * updateTabConfig writes into whichever instance is current when the config arrives.
     */
    private var tabNames = MutableLiveData<List<String>>()
    /**
     * Stays null until a remote config with non-null tabs arrives.
     */
    private var filterNames = MutableLiveData<List<List<String>>?>(null)
    private var tabVisible = MutableLiveData<Boolean>(false)
    /**
     * Each successful claim sets either this field or bridgePointReceivedBaseReward, depending on
     * bridge point activation.
     */
    private val receivedBaseReward = MutableLiveData<Int>()
    private val bridgePointReceivedBaseReward = MutableLiveData<BridgePointBaseReward>()
    private val optInAndShowPopSuccess = MutableLiveData<Boolean>()
    private val feedFragmentDestroyed = SingleLiveEvent<Boolean>()
    private val processing = MutableLiveData<Boolean>()
    /**
     * Starts false, but init overwrites it synchronously before any observer can attach.
     */
    private val rouletteEnabled = MutableLiveData<Boolean>(false)
    private val clickedMenu = SingleLiveEvent<MenuType>()
    private val newUiEnabled = MutableLiveData<Boolean>()
    private val pointUnit = MutableLiveData<String>()
    /**
     * Holds the total reward, opt-in and user context subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * initRouletteEnabled is the only synchronous step. The rest subscribe to async sources once
     * for this instance.
     */
    init {
        initRouletteEnabled()
        loadFeedRemoteConfig()
        observeNewUiEnabled()
        registerOptInEvent()
        updateTotalRewardSubscription()
        observeUserContext()
    }

    fun getBridgePointReceivedBaseReward(): MutableLiveData<BridgePointBaseReward> {
        return bridgePointReceivedBaseReward
    }

    fun getClickedMenu() = clickedMenu

    fun getFilterNames(): MutableLiveData<List<List<String>>?> {
        return filterNames
    }

    fun getOptInAndShowPopSuccess(): MutableLiveData<Boolean> {
        return optInAndShowPopSuccess
    }

    fun getPointUnit(): MutableLiveData<String> {
        return pointUnit
    }

    fun getReceivedBaseReward(): MutableLiveData<Int> {
        return receivedBaseReward
    }

    fun getTabNames(): MutableLiveData<List<String>> {
        return tabNames
    }

    fun getTotalReward(): LiveData<Int> {
        return totalReward
    }

    fun isFeedFragmentDestroyed() = feedFragmentDestroyed

    /**
     * Observers of isFeedFragmentDestroyed receive true.
     */
    fun onFeedFragmentDestroyed() {
        feedFragmentDestroyed.value = true
    }

    fun isNewUiEnabled(): MutableLiveData<Boolean> {
        return newUiEnabled
    }

    fun isProcessing(): MutableLiveData<Boolean> {
        return processing
    }

    fun isRouletteEnabled(): MutableLiveData<Boolean> {
        return rouletteEnabled
    }

    fun isTabVisible(): MutableLiveData<Boolean> {
        return tabVisible
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onMenuClicked(menuType: MenuType) {
        clickedMenu.value = menuType
    }

    /**
     * Returns without doing anything when the profile is null or userId or adId is null or empty;
     * for example, userId "" stops here. A fetch failure is only logged.
     */
    fun requestBaseRewardIfAvailable() {
        val userId = userProfile?.userId ?: return
        val adId = userProfile.adId ?: return
        if (userId.isNullOrEmpty() || adId.isNullOrEmpty()) return

        baseRewardUseCase
            .fetchFeedBaseReward(
                userId,
                adId,
                userProfile.userDeviceId,
                feedConfig.unitId
            )
            .subscribe(
                { baseReward -> handleFeedBaseReward(baseReward) },
                { throwable -> logBaseRewardFetchFailure(throwable) }
            )
    }

    /**
     * After this call, updateTabConfig writes into the new instance, so observers must attach to
     * it rather than to the one returned earlier.
     */
    fun setFilterNames(filterNames: MutableLiveData<List<List<String>>?>) {
        this.filterNames = filterNames
    }

    fun setTabNames(tabNames: MutableLiveData<List<String>>) {
        this.tabNames = tabNames
    }

    fun setTabVisible(tabVisible: MutableLiveData<Boolean>) {
        this.tabVisible = tabVisible
    }

    /**
     * Without a pointManager this emits false, so the reward is announced on receivedBaseReward.
     */
    private fun getBridgePointActivated(): Single<Boolean> {
        return pointManager?.let { it.isActivated() } ?: Single.just(false)
    }

    /**
     * An amount of 0 or less claims nothing and changes no LiveData.
     */
    private fun handleFeedBaseReward(baseReward: BaseReward) {
        if (baseReward.amount > 0) {
            requestBaseReward(baseReward)
        }
    }

    /**
     * The event's contents are ignored, so any event sets true.
     */
    private fun handleOptInAndShowPopSuccess(event: OptInAndShowPopSuccessEvent?) {
        optInAndShowPopSuccess.setValue(true)
    }

    /**
     * isActivated can only be true when pointManager was non-null, because getBridgePointActivated
     * falls back to false otherwise.
     */
    private fun handleBridgePointActivated(baseReward: BaseReward, isActivated: Boolean) {
        if (isActivated) {
            pointManager?.appConfig
                ?.subscribe(
                    { config -> postBridgePointReward(baseReward, config) },
                    { throwable -> logBridgePointFailure(baseReward, throwable) }
                )
        } else {
            // For example, an amount of 50 without bridge point activation posts 50 here.
            receivedBaseReward.value = baseReward.amount
        }
    }

    /**
     * Applied from doOnSuccess, so it runs before the subscriber's success callback.
     */
    private fun updateTabConfig(config: FeedRemoteConfig) {
        tabNames.value = config.tabNames
        tabVisible.value = config.isTabUiEnabled
        // Builds one filter list per tab index. Three tabs give a list of three lists, from
        // getFilterNames(0) through getFilterNames(2).
        config.tabs?.let { tabs ->
            filterNames.value = tabs.indices.map { index -> config.getFilterNames(index) }
        }
    }

    /**
     * For example, a base reward of 30 and a minRedeemAmount of 1000 give
     * BridgePointBaseReward(30, 1000).
     */
    private fun postBridgePointReward(baseReward: BaseReward, config: BuzzAdPointConfig) {
        bridgePointReceivedBaseReward.value =
            BridgePointBaseReward(baseReward.amount, config.minRedeemAmount)
    }

    private fun updatePointUnit(userContext: UserContext) {
        pointUnit.value = userContext.pointInfo.unit
    }

    private fun updateNewUiEnabled(enabled: Boolean) {
        newUiEnabled.value = enabled
    }

    /**
     * A null total is passed through unchanged.
     */
    private fun updateTotalReward(total: Int?) {
        totalReward.setValue(total)
    }

    /**
     * andThen subscribes to the activation check only after the claim completes. If the claim
     * fails, the check is skipped and the failure is logged. observeOn moves the result to the
     * main thread, where handleBridgePointActivated sets LiveData values directly.
     */
    private fun requestBaseReward(baseReward: BaseReward) {
        val profile = userProfile ?: return

        baseRewardUseCase
            .requestBaseReward(
                profile.userId,
                profile.adId,
                profile.userDeviceId,
                feedConfig.unitId,
                baseReward
            )
            .andThen(getBridgePointActivated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isActivated -> handleBridgePointActivated(baseReward, isActivated) },
                { throwable -> logBaseRewardFailure(baseReward, throwable) }
            )
    }

    /**
     * On failure the tab LiveData keep their defaults: no tab names, null filters and hidden tabs.
     */
    private fun loadFeedRemoteConfig() {
        feedRemoteConfigService.getFeedRemoteConfig()
            .doOnSuccess { config -> updateTabConfig(config) }
            .subscribe(
                { config -> onFeedRemoteConfigLoaded(config) },
                { throwable -> logFeedRemoteConfigFailure(throwable) }
            )
    }

    // The config is already applied in doOnSuccess.
    private fun onFeedRemoteConfigLoaded(config: FeedRemoteConfig) {
    }

    /**
     * Each emission replaces totalReward. The subscription lives until onCleared.
     */
    private fun updateTotalRewardSubscription() {
        disposables.add(
            totalRewardUseCase
                .getTotalReward()
                .subscribe(
                    { integer -> updateTotalReward(integer) },
                    { throwable -> logTotalRewardFailure(throwable) }
                )
        )
    }


    private fun logUserContextFailure(throwable: Throwable) {
        BuzzLog.e("FeedViewModel", "Failed to load UserContext", throwable)
    }

    private fun logFeedRemoteConfigFailure(throwable: Throwable) {
        BuzzLog.e("FeedViewModel", "Failed to load FeedRemoteConfigRecord", throwable)
    }

    /**
     * Logged at debug level with an empty message, while the other failures here are logged as
     * errors.
     */
    private fun logTotalRewardFailure(throwable: Throwable) {
        BuzzLog.d("FeedViewModel", "", throwable)
    }

    /**
     * Uses the same message as logBaseRewardFailure, so the log text alone does not show whether
     * the claim or the config fetch failed.
     */
    private fun logBridgePointFailure(baseReward: BaseReward, throwable: Throwable) {
        BuzzLog.e("FeedViewModel", "Failed to handle base reward: $baseReward", throwable)
    }

    private fun logBaseRewardFailure(baseReward: BaseReward, throwable: Throwable) {
        BuzzLog.e("FeedViewModel", "Failed to handle base reward: $baseReward", throwable)
    }

    private fun logBaseRewardFetchFailure(throwable: Throwable) {
        BuzzLog.e("FeedViewModel", "Failed to get base reward", throwable)
    }

    // Errors from the new UI flag are silently ignored.
    private fun ignoreError(throwable: Throwable?) {
    }

    /**
     * Read once, so the value stays fixed for the lifetime of this ViewModel.
     */
    private fun initRouletteEnabled() {
        rouletteEnabled.value = feedRemoteConfigService.isFeedRouletteEnabled()
    }

    /**
     * Events arrive on the main thread because the handler uses setValue, which LiveData only
     * allows there.
     */
    private fun registerOptInEvent() {
        RxBus.register(OptInAndShowPopSuccessEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> handleOptInAndShowPopSuccess(event) },
                { throwable -> logRegisterFailure(throwable) }
            )
            .addTo(disposables)
    }

    private fun logRegisterFailure(throwable: Throwable) {
        BuzzLog.d("FeedViewModel", throwable)
    }

    /**
     * When the flag fails to load, newUiEnabled keeps no value and its observers receive nothing.
     */
    private fun observeNewUiEnabled() {
        feedRemoteConfigService.isNewUiEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { enabled -> updateNewUiEnabled(enabled) },
                { throwable -> ignoreError(throwable) }
            )
    }

    /**
     * Reaches the use case through the shared base instance. Every emitted UserContext replaces
     * pointUnit.
     */
    private fun observeUserContext() {
        disposables.add(
            BuzzAdBenefitBase.getInstance().getCore()
                .getUserContextUsecase
                .execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { userContext -> updatePointUnit(userContext) },
                    { throwable -> logUserContextFailure(throwable) }
                )
        )
    }

    companion object

    /**
     * minRedeemReward is filled from the point config's minRedeemAmount.
     */
    data class BridgePointBaseReward(val amount: Int, val minRedeemReward: Int)
}
