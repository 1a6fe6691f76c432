/*
 * Holds a gifticon screen's state for one fixed user and exposes it as LiveData that moves through
 * Loading, then Loaded or Error. Both fetch and publish post Loading, pair their use-case result
 * with the brand color theme through zipWith, run the work on the IO scheduler and deliver on the
 * main thread. Each subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon

import io.reactivex.rxjava3.kotlin.zipWith

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class GifticonViewModel (
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
): ViewModel() {
    private val viewStateData = MutableLiveData<ViewState>()
    private val disposables = CompositeDisposable()

    val viewState: LiveData<ViewState>
        get() = viewStateData

    override fun onCleared() {
        // Clearing disposes every pending fetch or publish, so no state is posted after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    fun publish(gifticonId: String) {
        // Because postValue keeps only the latest pending value, a fast result can replace Loading
        // before observers see it.
        viewStateData.postValue(ViewState.Loading)
        // Loaded is posted only when both sources succeed; a failure in either one ends the zip
        // and posts Error. The publish result fills the gifticons list of Loaded.
        val disposable = publishGifticon(userId, gifticonId).zipWith(fetchBrandColorTheme()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewStateData.postValue(ViewState.Loaded(it.first, it.second))
        }, {
            viewStateData.postValue(ViewState.Error)
        })
        // Overlapping calls each add their own subscription, and whichever finishes last sets the
        // final state.
        disposables.add(disposable)
    }

    fun fetch() {
        viewStateData.postValue(ViewState.Loading)
        val disposable = fetchGifticons(userId).zipWith(fetchBrandColorTheme()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewStateData.postValue(ViewState.Loaded(it.first, it.second))
        }, {
            viewStateData.postValue(ViewState.Error)
        })
        disposables.add(disposable)
    }

    /**
     * A sealed hierarchy lets a when over viewState cover all three states without an else branch.
     */
    sealed class ViewState {
        data class Loaded(val gifticons: List<Gifticon>, val brandColorTheme: BrandColorTheme): ViewState()
        object Loading: ViewState()
        object Error: ViewState()
    }
}
