/*
 * Loads banners for one user and exposes them as observable view state for a banner screen.
 * Loading starts when the view model is built. The config is fetched first on the IO scheduler,
 * and banners are fetched only when that config enables the SDK. The outcome is posted as Loaded
 * or Error. The view model also records which banner position is shown, starting at 0.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModel() {

    var listener: BannerFragmentListener? = null

    private val disposables = CompositeDisposable()
    private val mutableViewState = MutableLiveData<BannerViewState>()
    /**
     * Starts at 0, so observers receive a position before any banner is reported as shown.
     */
    private val mutableCurrentShownBannerPosition = MutableLiveData(0)

    val viewState: LiveData<BannerViewState> = mutableViewState
    val currentShownBannerPosition: LiveData<Int> = mutableCurrentShownBannerPosition

    init {
        loadBanners()
    }

    fun loadBanners() {
        val disposable = fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // A disabled SDK becomes an error, so it ends in the same Error state as a failed
                // fetch instead of emitting no state at all.
                if (it.sdkEnable) {
                    // Pairs the banners with the config so that the subscriber reads the
                    // auto-swipe interval from the same config that enabled the fetch.
                    fetchBanners(userId).map { banners -> banners to it }
                } else {
                    Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
                }
            }
            .subscribe({ (banners, config) ->
                mutableViewState.postValue(BannerViewState.Loaded(banners, config.autoSwipeIntervalMillis))
            }, { throwable ->
                BuzzLog.d("BuzzBoosterBanner", throwable)
                mutableViewState.postValue(BannerViewState.Error(messageResId = R.string.bst_fail_to_load_banners))
            })

        // Each call adds another subscription. Repeated calls can overlap, and each one posts its
        // own result when it finishes.
        disposables.add(disposable)
    }

    fun onBannerShown(position: Int) {
        mutableCurrentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        // Disposing here stops a pending fetch from posting state after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()
        data class Loaded(val banners: List<Banner> = emptyList(), val autoSwipeIntervalMillis: Long) :
            BannerViewState()

        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }
}
