/*
 * Fetches the user's point balance when the ViewModel is created and exposes the result as a
 * two-case view state. A successful value becomes PointLoadedViewState. An error or completion
 * leaves or restores NoPointViewState, which is also the initial value. Calling loadViewState
 * again starts a new fetch, and onCleared disposes every fetch still pending.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Starting with NoPointViewState gives observers a value before the first fetch finishes.
     */
    private val mutableViewState: MutableLiveData<ViewState> =
        MutableLiveData(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    init {
        loadViewState()
    }

    fun loadViewState() {
        // The success callback wraps the fetched Point; the error and completion callbacks both
        // post NoPointViewState. Each call adds another subscription to disposables.
        val disposable = fetchPoint(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mutableViewState.postValue(
                        ViewState.PointLoadedViewState(it)
                    )
                },
                {
                    mutableViewState.postValue(
                        ViewState.NoPointViewState
                    )
                },
                {
                    mutableViewState.postValue(
                        ViewState.NoPointViewState
                    )
                }
            )
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class ViewState {
        object NoPointViewState: ViewState()

        data class PointLoadedViewState(val point: Point) : ViewState()
    }
}
