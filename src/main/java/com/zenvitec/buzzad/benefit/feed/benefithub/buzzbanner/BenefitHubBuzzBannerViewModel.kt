/*
 * Starts the bottom banner only after remote config has supplied both a placement id and an
 * enabled flag while the state is still Idle. Starting sets Initialize, begins following the app
 * bar collapse state and asks remote config whether the bridge banner for the entry point is
 * enabled, writing the placement id to the repository. From then on, a collapsed app bar yields
 * Show and any other app bar value yields Hide. onCleared has to be called to detach the forever
 * observer and dispose every subscription.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class BenefitHubBuzzBannerViewModel internal constructor(
    private val remoteConfigService: FeedRemoteConfigService,
    private val appBarCollapseState: LiveData<AppBarCollapseState>,
    private val feedBannerConfigRepository: FeedBannerConfigRepository,
    private val entryPoint: EntryPoint?,
) {

    /**
     * Idle acts as a one-shot guard in initializeIfReady, so once any other state is set, later
     * config emissions never restart the banner.
     */
    private val state = MutableLiveData<BenefitHubBuzzBannerViewState>(BenefitHubBuzzBannerViewState.Idle)
    private val bridgeBannerEnabled = MutableLiveData(false)
    /**
     * Null until the placement-id stream first emits, which keeps initializeIfReady from starting.
     */
    var placementId: String? = null
    private var bottomBannerEnabled = false
    private val disposables = CompositeDisposable()

    /**
     * Kept in a field so the same instance can be passed to removeObserver in
     * stopObservingAppBarState.
     */
    private val appBarCollapseObserver =
        Observer<AppBarCollapseState> { appBarState ->
            onAppBarStateChanged(appBarState)
        }

    init {
        observeBottomBannerConfig()
    }

    private fun observeBottomBannerConfig() {
        // Either stream may emit first, so both call initializeIfReady; errors are only logged,
        // which leaves the banner Idle.
        disposables.add(
            remoteConfigService
                .getFeedBottomBannerPlacementId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { id ->
                        placementId = id
                        initializeIfReady()
                    },
                    { throwable ->
                        BuzzLog.d(TAG, "Failed to load FeedBottomBannerPlacementId", throwable)
                    }
                )
        )

        disposables.add(
            remoteConfigService
                .isFeedBottomBannerEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { enabled ->
                        bottomBannerEnabled = enabled
                        initializeIfReady()
                    },
                    { throwable ->
                        BuzzLog.d(TAG, "Failed to load isFeedBottomBannerEnabled", throwable)
                    }
                )
        )
    }

    private fun onAppBarStateChanged(appBarState: AppBarCollapseState) {
        updateViewState(appBarState)
    }

    private fun updateViewState(appBarCollapseState: AppBarCollapseState) {
        state.value =
            when (appBarCollapseState) {
                // For example, COLLAPSED gives Show; any other value gives Hide.
                AppBarCollapseState.COLLAPSED -> BenefitHubBuzzBannerViewState.Show
                else -> BenefitHubBuzzBannerViewState.Hide
            }
    }

    private fun initFeedBridgeBanner(placementId: String) {
        BuzzLog.d(TAG, "initFeedBridgeBannerConfig placementId: $placementId")
        disposables.add(remoteConfigService.isFeedBridgeBannerEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled ->
                    bridgeBannerEnabled.value = isEnabled

                    // The repository's placement id follows the flag: the id when enabled, null
                    // when disabled.
                    if (isEnabled) {
                        feedBannerConfigRepository.setBannerPlacementId(placementId)
                    } else {
                        feedBannerConfigRepository.setBannerPlacementId(null)
                    }
                },
                { throwable ->
                    BuzzLog.e(TAG, "Failed to load isFeedBridgeBannerEnabled", throwable)
                },
            ))
    }

    private fun observeAppBarState() {
        appBarCollapseState.observeForever(appBarCollapseObserver)
    }

    private fun initPopBridgeBanner(placementId: String) {
        BuzzLog.d(TAG, "initPopBridgeBannerConfig placementId: $placementId")
        disposables.add(remoteConfigService.isPopBridgeBannerEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isEnabled ->
                    bridgeBannerEnabled.value = isEnabled

                    if (isEnabled) {
                        feedBannerConfigRepository.setBannerPlacementId(placementId)
                    } else {
                        feedBannerConfigRepository.setBannerPlacementId(null)
                    }
                },
                { throwable ->
                    BuzzLog.e(TAG, "Failed to load isPopBridgeBannerEnabled", throwable)
                },
            ))
    }

    private fun stopObservingAppBarState() {
        appBarCollapseState.removeObserver(appBarCollapseObserver)
    }

    private fun initBanner(placementId: String) {
        if (entryPoint != null && entryPoint.type == EntryPoint.Type.POP) {
            initPopBridgeBanner(placementId)
        } else {
            initFeedBridgeBanner(placementId)
        }

        // observeOn posts the bridge-flag result to the main thread later, so this write lands
        // first and a disabled result then replaces it with null.
        feedBannerConfigRepository.setBannerPlacementId(placementId)
    }

    private fun initializeIfReady() {
        // Example: id "a" arrives while the flag is false, so this returns; a later true emission
        // passes all three checks and sets Initialize("a").
        val id = placementId ?: return
        if (!bottomBannerEnabled) return
        if (state.value !is BenefitHubBuzzBannerViewState.Idle) return

        // Set before observing so a re-entrant call hits the Idle guard; if the app bar LiveData
        // already holds a value, observeForever delivers it at once and replaces Initialize with
        // Show or Hide.
        state.value = BenefitHubBuzzBannerViewState.Initialize(id)
        observeAppBarState()
        initBanner(id)
    }

    fun getState(): LiveData<BenefitHubBuzzBannerViewState> {
        return state
    }

    fun isBridgeBannerEnabled(): LiveData<Boolean> {
        return bridgeBannerEnabled
    }

    /**
     * The class is no androidx ViewModel, so nothing calls this for it; its owner must.
     */
    fun onCleared() {
        stopObservingAppBarState()
        // After dispose, the composite disposes anything added later instead of keeping it.
        disposables.dispose()
    }

    companion object {
        private const val TAG = "BenefitHubBuzzBannerViewModel"
    }
}
