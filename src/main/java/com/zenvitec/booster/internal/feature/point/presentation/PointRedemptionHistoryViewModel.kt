/*
 * Presents a paged list of the user's point redemption history. Each load fetches the point unit,
 * one history page and the brand color theme in parallel, then joins them. Every history entry is
 * paired with the unit and appended to a list that keeps all pages loaded so far. The combined
 * list is posted to viewState as Loaded. The first page loads on construction, and later pages
 * load as handleLastVisibleItem reports scrolling near the end of the list; isLoading keeps a
 * second request from starting while one is pending.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String
) : ViewModel() {
    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    private val disposables = CompositeDisposable()
    /**
     * Accumulates the items of every page fetched so far, with new pages appended at the end; it
     * is never cleared.
     */
    private val items = ArrayList<PointRedemptionHistoryItemViewState>()
    val viewState: LiveData<ViewState>
        get() = mutableViewState
    /**
     * Zero-based index of the next page to request; it advances only after a successful load.
     */
    var currentPage = 0
    private var isLoading = false

    init {
        loadViewState()
    }

    // Loads the next page once the list is scrolled to SPARE_COUNT items before its end
    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // Equality, not >=, so a single position triggers the load: with 20 items it fires only at
        // position 15. With fewer than SPARE_COUNT items the target is negative and never matches.
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    fun loadViewState() {
        // Posted on every call, including later pages, so observers see Loading between two Loaded
        // states.
        mutableViewState.postValue(ViewState.Loading)
        isLoading = true
        val pointUnitSingle = fetchPointUnit(userId)
            .subscribeOn(Schedulers.io())
        val pointRedemptionHistoriesSingle = fetchPointRedemptionHistories(userId, currentPage)
            .subscribeOn(Schedulers.io())
        val brandColorThemeSingle = fetchBrandColorTheme()
            .subscribeOn(Schedulers.io())
        // zip emits only after all three sources succeed, and any single failure goes to the error
        // callback. The results are packed into an untyped list, so the casts below must follow
        // this order.
        val disposable = Single.zip(pointUnitSingle, pointRedemptionHistoriesSingle, brandColorThemeSingle) {
                pointUnit, pointRedemptionHistories, brandColorTheme ->
            listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val pointUnit = it[0] as String
                val pointRedemptionHistories = it[1] as List<PointRedemptionHistory>
                val brandColorTheme = it[2] as BrandColorTheme
                items.addAll(
                    pointRedemptionHistories
                        .map {pointRedemptionHistory ->
                            PointRedemptionHistoryItemViewState(
                                pointRedemptionHistory, pointUnit
                            )
                        }
                )
                // Loaded receives the shared items list itself, which holds every page appended so
                // far.
                mutableViewState.postValue(
                    ViewState.Loaded(
                        items = items,
                        brandColorTheme = brandColorTheme
                    )
                )
                // On failure currentPage stays the same, so the next call asks for the same page
                // again.
                currentPage++
                isLoading = false
            }, {
                isLoading = false
                mutableViewState.postValue(ViewState.Error)
            })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes any pending request, so its callbacks cannot post state after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = emptyList(),
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

    }

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String
    )

    companion object {
        const val SPARE_COUNT = 5
    }
}
