/*
 * Loads the current user's rewards and exposes them with the configuration-driven display flags as
 * one observable state. loadReward fetches the configuration on an IO thread and, only when the
 * SDK is enabled, fetches the rewards. It pairs both results and builds a ViewState on the main
 * thread, then publishes it through viewState. Failures, including the disabled case, are only
 * logged, so observers keep whatever state they last had. Subscriptions are gathered in one
 * CompositeDisposable that onCleared empties.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class MyRewardsViewModel(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val fetchMyRewards: FetchMyRewards,
    private val userId: String,
) : ViewModel() {

    /**
     * Snapshot of everything the rewards screen needs; it is built only after both fetches
     * succeed, so no partial state is ever published.
     */
    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme,
    )

    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    /**
     * Holds every subscription started by loadReward; each call adds another without disposing
     * earlier ones.
     */
    private val disposables = CompositeDisposable()

    fun loadReward() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { buzzBoosterConfig ->
                    if (buzzBoosterConfig.sdkEnable) {
                        // The config is paired with the rewards here because the subscriber needs
                        // both, and the flatMap otherwise emits only the rewards.
                        fetchMyRewards(userId)
                            .map { it to buzzBoosterConfig }
                    } else {
                        // Turning the disabled case into an error skips the rewards fetch and
                        // routes to the error handler, which only logs the message.
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadReward skipped"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (myRewards, buzzBoosterConfig) ->
                    val viewState = ViewState(
                            isPointEnabled = buzzBoosterConfig.plugins.point,
                            isExternalPointEnabled = buzzBoosterConfig.plugins.externalPoint is ExternalPointPlugin.Enabled,
                            externalPointLandingUrl = (buzzBoosterConfig.plugins.externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl
                                ?: "",
                            isGifticonEnabled = buzzBoosterConfig.plugins.isGifticonEnabled,
                            isCouponEnabled = buzzBoosterConfig.plugins.isCouponEnabled,
                            isTicketEnabled = buzzBoosterConfig.plugins.isTicketEnabled,
                            myRewards = myRewards,
                            brandColorTheme = buzzBoosterConfig.brandColorTheme,
                        )

                    // postValue hands the new state to LiveData observers on the main thread.
                    mutableViewState.postValue(viewState)
                }, { throwable: Throwable? ->
                    BuzzLog.w("MyRewardsViewModel", throwable?.message ?: "Failed to fetch my rewards")
                })
        )
    }

    override fun onCleared() {
        // Disposes any fetch still running so its result is never posted after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
