/*
 * Runs the daily-reward flow for the benefit hub screen: each request runs on the IO scheduler,
 * its result arrives on the Android main thread, and it is reported through three callbacks for
 * screen state, toast text and daily-reward data. Every subscription is added to the shared
 * CompositeDisposable, so disposing that container cancels all pending work. The check methods
 * fetch only when the remote-config flag is on. showDailyRewardDetailPage either opens the detail
 * page or calls requestAttendance, then preloads the interstitial ad that
 * showDailyRewardInterstitial later checks for.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.dailyreward

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubState
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.BenefitHubDailyRewardEntryPoint
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * The only state kept here is interstitialAd; every other outcome goes out through the constructor
 * callbacks, and each Idle state wraps the current viewModel.state.value.
 */
internal class BenefitHubDailyRewardViewModelHelper(
    val viewModel: BenefitHubFragmentViewModel,
    val compositeDisposable: CompositeDisposable,
    val dailyRewardService: DailyRewardService,
    val feedRemoteConfigService: FeedRemoteConfigService,
    val setStateCallback: (BenefitHubState) -> Unit,
    val setToastMessageCallback: (String) -> Unit,
    val setDailyRewardStateCallback: (DailyReward) -> Unit
) {
    /**
     * Assigned only in the ad-load listener and never cleared in this class, so it stays null
     * until a load returns at least one ad, and a later successful load replaces it.
     */
    var interstitialAd: NativeAd? = null
        private set

    /**
     * Both a disabled flag and a failed fetch end in Idle, while a successful fetch always pushes
     * the reward data before choosing a state.
     */
    fun checkCheckInAvailable() {
        compositeDisposable.add(
            feedRemoteConfigService.isDailyRewardEnabled()
                .flatMap { isDailyRewardEnabled ->
                    if (isDailyRewardEnabled) {
                        dailyRewardService.getDailyReward()
                    } else {
                        // Turning the disabled flag into an error sends it to the subscriber's
                        // error handler, so a disabled feature and a failed fetch share one path.
                        Single.error(IllegalStateException("Daily reward is not enabled"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dailyReward ->
                        setDailyRewardStateCallback(dailyReward)
                        // The check-in prompt needs both conditions; for example, an attended
                        // reward goes to Idle even if the service still reports check-in as
                        // available.
                        if (!dailyReward.entryPoint.isAttended && dailyRewardService.isCheckInAvailable()) {
                            // Show daily reward check-in when it is not attended and check-in is available.
                            setStateCallback(BenefitHubState.ShowDailyRewardCheckIn(dailyReward))
                        } else {
                            // Otherwise, show idle state.
                            setStateCallback(BenefitHubState.Idle(viewModel.state.value))
                        }
                    },
                    { error ->
                        BuzzLog.d(TAG, "checkCheckInAvailable error: $error")
                        setStateCallback(BenefitHubState.Idle(viewModel.state.value))
                    }
                )
        )
    }

    /**
     * Runs the same gated fetch as checkCheckInAvailable but only refreshes the reward data; any
     * error, including the disabled flag, is only logged and leaves screen state unchanged.
     */
    fun checkDailyReward() {
        compositeDisposable.add(
            feedRemoteConfigService.isDailyRewardEnabled()
                .flatMap { isDailyRewardEnabled ->
                    if (isDailyRewardEnabled) {
                        dailyRewardService.getDailyReward()
                    } else {
                        Single.error(IllegalStateException("Daily reward is not enabled"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dailyReward ->
                        setDailyRewardStateCallback(dailyReward)
                    },
                    { error ->
                        BuzzLog.d(TAG, "checkDailyReward error: $error")
                    }
                )
        )
    }

    /**
     * Runs in two async steps: the unit id arrives on the main thread, then the ad loader reports
     * back later through the listener, whose call is not tracked by the disposable container.
     */
    fun loadDailyRewardInterstitial() {
        // Load interstitial ad for future use
        compositeDisposable.add(
            viewModel.getDailyRewardInterstitialUnitId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { interstitialUnitId ->
                        NativeAdLoader(interstitialUnitId).loadAds(
                            object : NativeAdLoader.OnAdsLoadedListener {
                                override fun onAdsLoaded(nativeAds: MutableCollection<NativeAd>) {
                                    // An empty result leaves any previously loaded ad in place.
                                    if (nativeAds.isNotEmpty()) {
                                        // The load params ask for a count of one, so first() takes
                                        // that single ad.
                                        interstitialAd = nativeAds.first()
                                    }
                                }

                                // A load failure is only logged, so interstitialAd keeps its
                                // previous value, which may still be null.
                                override fun onLoadError(error: AdError) {
                                    BuzzLog.d(TAG, "Failed to load interstitial ad: $error")
                                }
                            },
                            NativeAdLoaderParams.Builder().count(1).build()
                        )
                    },
                    { error -> BuzzLog.d(TAG, "Failed to load interstitial unit id: $error") }
                )
        )
    }

    /**
     * CONNECTION_TIMEOUT maps to the check-network string; every other error type maps to the
     * generic try-again string.
     */
    fun showErrorMessage(adErrorType: AdError.AdErrorType) {
        val errorMessage = when (adErrorType) {
            AdError.AdErrorType.CONNECTION_TIMEOUT -> R.string.bzv_feed_daily_reward_error_message_check_network
            else -> R.string.bzv_feed_daily_reward_error_message_try_again
        }
        // The string is resolved through the SDK core's application context.
        val coreApi = BuzzAdBenefitBase.getInstance().core

        setToastMessageCallback(
            coreApi.applicationContext.getString(errorMessage)
        )
    }

    /**
     * The current time is recorded only when the box is checked, but the state returns to Idle in
     * either case.
     */
    fun onDailyRewardCheckInClosed(isDoNotShowTodayChecked: Boolean) {
        if (isDoNotShowTodayChecked) {
            dailyRewardService.doNotShowTodayChecked(System.currentTimeMillis())
        }
        setStateCallback(BenefitHubState.Idle(viewModel.state.value))
    }

    /**
     * On success, the steps run in this order: update the reward data, open the detail page, show
     * the server's attendance result message, then send the received event.
     */
    fun requestAttendance(dailyRewardEntryPoint: BenefitHubDailyRewardEntryPoint) {
        compositeDisposable.add(
            dailyRewardService.requestAttendance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dailyReward ->
                        setDailyRewardStateCallback(dailyReward)
                        setStateCallback(BenefitHubState.ShowDailyRewardDetailPage(dailyReward))
                        setToastMessageCallback(dailyReward.details.attendanceResultMessage)

                        // The second argument is true only when attendance is complete; for
                        // example, 7 of 7 days gives true and 6 of 7 gives false.
                        viewModel.biEventTracker.sendEvent_DailyReward_DailyRewardReceived(
                            dailyReward.details.rewardPointAmount,
                            dailyReward.details.attendedDays == dailyReward.details.maxAttendableDays,
                            dailyReward.details.attendedDays,
                            dailyReward.details.maxAttendableDays,
                            dailyRewardEntryPoint
                        )
                    },
                    { error ->
                        BuzzLog.d(TAG, "requestAttendance error: $error")
                        // The throwable is wrapped in AdError only to get its type, so a timeout
                        // shows the check-network message and any other error shows try-again.
                        showErrorMessage(AdError(error).adErrorType)
                    }
                )
        )
    }

    /**
     * Unlike the check methods, this fetch does not consult the remote-config flag first.
     */
    fun showDailyRewardDetailPage(dailyRewardEntryPoint: BenefitHubDailyRewardEntryPoint) {
        compositeDisposable.add(
            dailyRewardService.getDailyReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dailyReward ->
                        setDailyRewardStateCallback(dailyReward)
                        if (dailyReward.entryPoint.isAttended) {
                            setStateCallback(BenefitHubState.ShowDailyRewardDetailPage(dailyReward))
                        } else {
                            // Not attended yet: request attendance first.
                            requestAttendance(dailyRewardEntryPoint)
                            // requestAttendance starts its own subscription, so this click event
                            // is sent before the attendance result arrives.
                            viewModel.biEventTracker.sendEvent_DailyReward_ReceiveDailyRewardButtonClick(
                                dailyRewardEntryPoint
                            )
                        }
                        // The interstitial is preloaded after either branch on a successful fetch,
                        // but not when the fetch fails.
                        loadDailyRewardInterstitial()
                    },
                    { error ->
                        BuzzLog.d(TAG, "showDailyRewardDetailPage error: $error")
                        showErrorMessage(AdError(error).adErrorType)
                        // The click event is sent on failure too, so every call that reaches a
                        // result or an error records one click.
                        viewModel.biEventTracker.sendEvent_DailyReward_ReceiveDailyRewardButtonClick(
                            dailyRewardEntryPoint
                        )
                    }
                )
        )
    }

    /**
     * Checks only whether an ad has been loaded; if the preload has not finished or has failed,
     * the screen falls back to Idle.
     */
    fun showDailyRewardInterstitial() {
        if (interstitialAd != null) {
            setStateCallback(BenefitHubState.ShowDailyRewardInterstitial)
        } else {
            setStateCallback(BenefitHubState.Idle(viewModel.state.value))
        }
    }

    companion object {
        /**
         * Tag used for every debug log line in this class.
         */
        private const val TAG = "BenefitHubDailyRewardViewModelHelper"
    }
}
