/*
 * Drives a lucky box screen: it loads the box detail and native ads, handles attendance and
 * revival (optionally gated behind an interstitial video ad), and publishes each outcome as a
 * ViewState through LiveData. Every service call runs in viewModelScope, and the most recent
 * LuckyBoxDetail is cached in a field that the later handlers read to rebuild the Loaded state.
 * The cpm and cpc loaders also cache their ads, so states rebuilt after attendance, revival or a
 * dismissed overlay reuse those ads without a new load. An interstitial flow is split in two:
 * requestAttend or requestRevival posts ShowInterstitialVideoAd, then closeVideoAd reads that
 * state back to decide whether to attend or revive.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LuckyBoxActivityViewModel(
    private val luckyBoxService: LuckyBoxService,
    val luckyBoxUnitId: String,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
) : ViewModel() {

    val luckyBoxBiEventTracker = LuckyBoxBiEventTracker(luckyBoxUnitId)
    /**
     * Latest detail from load, attendance or revival; null until the first successful load, and
     * every handler that needs it does nothing while it is null.
     */
    private var luckyBoxDetail: LuckyBoxDetail? = null
    /**
     * Set by loadCpmAd and loadCpcAd as a side effect, then reused whenever a Loaded or
     * AfterAttendance state is rebuilt without reloading ads.
     */
    private var cpmAd: NativeAd? = null
    private var cpcAd: NativeAd? = null
    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = mutableViewState
    /**
     * Null means no toast is pending; onShowToast resets it to null after display.
     */
    private val mutableRevivalToastMessage = MutableLiveData<String?>()
    val revivalToastMessage: LiveData<String?> get() = mutableRevivalToastMessage
    private val mutableTotalReward = MutableLiveData<Int>()
    val totalReward: LiveData<Int> get() = mutableTotalReward

    /**
     * The total reward fetch runs alongside loadDetail in a separate coroutine, so the two results
     * may arrive in either order.
     */
    init {
        loadDetail()

        viewModelScope.launch {
            val reward = withContext(Dispatchers.IO) {
                try {
                    // Uses the first filter of config index 0; an empty filter list throws on
                    // filters[0] and a null request data becomes Single.error, and both end in the
                    // catch below. await() bridges the Rx Single into this coroutine.
                    feedRemoteConfigService.getFeedRemoteConfig()
                        .flatMap { feedRemoteConfig ->
                            val filters = feedRemoteConfig.getFilterNames(0)
                            val filter = feedRemoteConfig.getRequestData(
                                0,
                                filters[0],
                            ) ?: return@flatMap Single.error(Exception("FeedRequestData is null"))

                            remoteRetrieveTotalRewardUseCase.getReward(
                                false,
                                filter.revenueTypes,
                                filter.categories,
                                filter.cpsCategories,
                            )
                        }.await()
                } catch (exception: Exception) {
                    BuzzLog.d(TAG, "Failed to load total reward: ${exception.message}")
                    // Fallback total reward when the request fails
                    135000
                }
            }

            // postValue is used because the value comes back from the IO block.
            mutableTotalReward.postValue(reward)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun loadDetail() {
        // Posted before the coroutine starts so the screen shows Loading at once, including on
        // retries from onViewStateError.
        mutableViewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val detail = luckyBoxService.getLuckyBoxDetail()
                luckyBoxDetail = detail
                // today is treated as a 1-based index into states, so today = 3 reads states[2]. A
                // today outside 1..states.size throws, and the catch reports it as a ServerError.
                // The covi and cpc ads are loaded only when today is already REWARDED.
                val coviAd = if (detail.states[detail.today - 1] == LuckyBoxState.REWARDED) loadCoviVideoAd() else null
                val cpcAd = if (detail.states[detail.today - 1] == LuckyBoxState.REWARDED) loadCpcAd() else null
                // The ad loads run one after another, each suspending until its listener resumes
                // it, so the state is posted only after all of them have finished.
                val ad = loadCpmAd()
                // The tutorial state is chosen only when the tutorial has not been seen and at
                // least one day is SKIPPED; it carries no covi or cpc ad.
                if (!detail.hasShownTutorial && detail.states.contains(LuckyBoxState.SKIPPED)) {
                    mutableViewState.postValue(ViewState.LoadedWithRevivalTutorial(detail, ad))
                } else {
                    mutableViewState.postValue(ViewState.Loaded(detail, ad, coviAd, cpcAd))
                }
            } catch (e: Exception) {
                // UnknownHostException is mapped to NetworkError and every other failure to
                // ServerError.
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }

                BuzzLog.d(TAG, "Failed to load LuckyBox detail: ${e.message}")
            }
        }
    }

    fun requestAttend() {
        // Ignores repeat taps while an interstitial is pending. Because postValue applies later on
        // the main thread, this check sees only states that have already been dispatched.
        if (viewState.value is ViewState.ShowInterstitialVideoAd) return

        luckyBoxBiEventTracker.sendEvent_LuckyBoxParticipationClick_ParticipationClick()

        val detail = luckyBoxDetail
        // When daily monetization is on, attendance is deferred until closeVideoAd. Otherwise it
        // runs at once, and it is skipped entirely if no detail has been loaded.
        if (detail != null && detail.monetizationDailyEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Attend(detail.today)))
        } else {
            luckyBoxDetail?.let { attend(it.today) }
        }
    }

    private fun attend(day: Int) {
        mutableViewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val detail = luckyBoxService.requestAttendance(day)
                val cpcAd = loadCpcAd()
                val coviAd = loadCoviVideoAd()
                // Reuses the cached cpmAd but loads fresh cpc and covi ads. The arguments are
                // positional, and AfterAttendance declares cpcAd before coviAd. The cache is
                // updated only after the state is posted.
                mutableViewState.postValue(ViewState.AfterAttendance(detail, cpmAd, cpcAd, coviAd))
                luckyBoxDetail = detail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    // An already-rewarded response falls back to Loaded with the cached detail.
                    // With no cached detail nothing is posted, so the screen stays in Loading.
                    if (e is LuckyBoxAlreadyRewardedError) {
                        val detail = luckyBoxDetail ?: return@launch
                        mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
                    } else {
                        mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                    }
                }
                BuzzLog.d(TAG, "Failed to attend LuckyBox: ${e.message}")
            }
        }
    }

    private fun revive(day: Int) {
        viewModelScope.launch {
            try {
                val detail = luckyBoxService.requestRevival(day)

                withContext(Dispatchers.Main) {
                    // True when no day is anything other than REWARDED, which includes an empty
                    // states list. For example, states [REWARDED, SKIPPED] gives false and stays
                    // on Loaded, while [REWARDED, REWARDED] shows the consecutive reward.
                    val isRevivalCompleted = !detail.states.any { it != LuckyBoxState.REWARDED }
                    if (!isRevivalCompleted) {
                        mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
                        // A toast is queued only when the server returns revival text.
                        detail.revivalText?.let {
                            mutableRevivalToastMessage.postValue(it)
                        }
                    } else {
                        mutableViewState.postValue(ViewState.ShowConsecutiveReward(detail))
                    }
                }
                luckyBoxDetail = detail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }

                BuzzLog.d(TAG, "Failed to revive LuckyBox: ${e.message}")
            }
        }
    }

    fun onAttendanceComplete() {
        // If detail is null, isAllRewarded is false and the else branch posts nothing. An empty
        // states list counts as all rewarded.
        luckyBoxDetail.let { detail ->
            val isAllRewarded = detail != null && detail.states.all { it == LuckyBoxState.REWARDED }
            if (isAllRewarded) {
                mutableViewState.postValue(ViewState.ShowConsecutiveReward(detail))
            } else {
                detail?.let { mutableViewState.postValue(ViewState.Loaded(it, cpmAd, null, cpcAd)) }
            }
        }
    }

    fun onViewStateError() {
        loadDetail()
    }

    fun closeVideoAd() {
        // Does nothing unless the current state is ShowInterstitialVideoAd. The reason recorded
        // when the ad was requested decides which action runs after the ad closes.
        val showVideoAdViewState = viewState.value as? ViewState.ShowInterstitialVideoAd
        if (showVideoAdViewState != null) {
            when (val reason = showVideoAdViewState.reason) {
                is ViewState.InterstitialVideoReason.Attend -> {
                    attend(reason.day)
                }

                is ViewState.InterstitialVideoReason.Revival -> {
                    revive(reason.day)
                }
            }
        }
    }

    /**
     * Guards, in order: a loaded detail must exist, at least one revival must remain, and no
     * interstitial may already be pending. Only after that does monetizationRevivalEnable choose
     * between showing the ad first and reviving directly.
     */
    fun requestRevival(day: Int) {
        val detail = luckyBoxDetail ?: return
        if (detail.revivableCount <= 0) return
        if (viewState.value is ViewState.ShowInterstitialVideoAd) return

        if (detail.monetizationRevivalEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Revival(day)))
        } else {
            revive(day)
        }
    }

    /**
     * Returns to Loaded without running the pending attend or revive, so that action is dropped
     * after an ad error.
     */
    fun onVideoAdError() {
        luckyBoxDetail?.let { detail ->
            mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
        }
    }

    /**
     * This handler and the next one rebuild Loaded from the cached detail and ads without a
     * network call.
     */
    fun onRevivalTutorialComplete() {
        luckyBoxDetail?.let {
            mutableViewState.postValue(ViewState.Loaded(it, cpmAd, null, cpcAd))
        }
    }

    fun onConsecutiveRewardComplete() {
        luckyBoxDetail?.let {
            mutableViewState.postValue(ViewState.Loaded(it, cpmAd, null, cpcAd))
        }
    }

    /**
     * Clears the message so that LiveData does not replay the same toast to an observer that
     * re-subscribes.
     */
    fun onShowToast() {
        mutableRevivalToastMessage.postValue(null)
    }

    /**
     * Requests one cpm ad and resumes the coroutine exactly once, from whichever listener callback
     * fires. An empty result or a load error yields null instead of throwing. A successful
     * callback also overwrites the cpmAd field, including with null.
     */
    private suspend fun loadCpmAd(): NativeAd? = suspendCoroutine { continuation ->
        val loader = NativeAdLoader(luckyBoxUnitId)
        loader.loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                    val ad = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                        null
                    }
                    cpmAd = ad
                    continuation.resume(ad)
                }

                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }
            },
            NativeAdLoaderParams.Builder()
                .count(1)
                .revenueTypes(arrayOf("cpm"))
                .build(),
        )
    }

    /**
     * Same pattern as loadCpmAd with the cpc revenue type, and it updates the cpcAd field.
     */
    private suspend fun loadCpcAd(): NativeAd? = suspendCoroutine { continuation ->
        NativeAdLoader(luckyBoxUnitId).loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                    val ad = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load cpc ad: No ad")
                        null
                    }
                    cpcAd = ad
                    continuation.resume(ad)
                }

                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load cpc ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }
            },
            NativeAdLoaderParams.Builder()
                .count(1)
                .revenueTypes(arrayOf("cpc"))
                .build(),
        )
    }

    /**
     * Same pattern with the cpy revenue type, but the result is only returned and is not kept in a
     * field. That is why the rebuilt Loaded states pass null for coviAd.
     */
    private suspend fun loadCoviVideoAd(): NativeAd? = suspendCoroutine { continuation ->
        NativeAdLoader(luckyBoxUnitId).loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                    val ad = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                        null
                    }
                    continuation.resume(ad)
                }

                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load covi ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }
            },
            NativeAdLoaderParams.Builder()
                .count(1)
                .revenueTypes(arrayOf("cpy"))
                .build(),
        )
    }

    /**
     * Every screen state the activity observes. Loaded and AfterAttendance order their ad fields
     * differently, so positional construction must follow each declaration.
     */
    sealed class ViewState {
        object Loading : ViewState()

        data class Error(val errorType: ErrorType) : ViewState()

        data class LoadedWithRevivalTutorial(val detail: LuckyBoxDetail, val ad: NativeAd?) : ViewState()

        data class Loaded(
            val detail: LuckyBoxDetail,
            val ad: NativeAd?,
            val coviAd: NativeAd?,
            val cpcAd: NativeAd?,
        ) : ViewState()

        data class AfterAttendance(val detail: LuckyBoxDetail, val ad: NativeAd?, val cpcAd: NativeAd?, val coviAd: NativeAd?) : ViewState()
        /**
         * Holds the reason so that closeVideoAd can resume the right action for the right day
         * after the ad.
         */
        data class ShowInterstitialVideoAd(val reason: InterstitialVideoReason) : ViewState()

        /**
         * Posted when every day is REWARDED, either after a revival or in onAttendanceComplete.
         */
        data class ShowConsecutiveReward(val luckyBoxDetail: LuckyBoxDetail) : ViewState()

        sealed class ErrorType {
            object NetworkError : ErrorType()

            object ServerError : ErrorType()
        }

        sealed class InterstitialVideoReason {
            data class Attend(val day: Int) : InterstitialVideoReason()

            data class Revival(val day: Int) : InterstitialVideoReason()
        }
    }

    companion object {
        private const val TAG = "LuckyBoxActivityViewModel"
    }
}
