/*
 * Drives the entry point list screen. loadCampaigns publishes Loading, then fetches entries for
 * the injected user on an IO thread and publishes Loaded or an Error carrying a string resource.
 * Observers see only the read-only viewState. Subscriptions are kept in a shared disposable set
 * that onCleared empties, so results stop arriving once the model is dropped.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableViewState = MutableLiveData<CampaignViewState>()
    val viewState: LiveData<CampaignViewState>
        get() = mutableViewState

    fun loadCampaigns() {
        mutableViewState.postValue(CampaignViewState.Loading)
        // Each call adds a new subscription without cancelling earlier ones, so when calls overlap
        // the last result to arrive sets the state.
        disposables.add(fetchListEntryPoints(userId = userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty result becomes an Error, so a Loaded state produced here always holds
                // at least one entry.
                if (it.isEmpty()) {
                    mutableViewState.postValue(CampaignViewState.Error(R.string.bst_empty_campaign_message))
                } else {
                    mutableViewState.postValue(CampaignViewState.Loaded(it))
                }
            }, {
                mutableViewState.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
            }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    sealed class CampaignViewState {
        object Loading : CampaignViewState()

        data class Loaded(
            val listEntryPoints: List<ListEntryPoint> = emptyList()
        ) : CampaignViewState()

        data class Error(
            val messageResId: Int
        ) : CampaignViewState()
    }
}
