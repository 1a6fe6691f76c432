/*
 * Loads ads for one unit, limited to the given revenue types, and publishes the outcome as view
 * states through LiveData. Loading starts in init and again on every tryFetch call. Each attempt
 * emits Loading and then either Loaded with the mapped items or Error.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.rx2.await

class MissionHubActivityViewModel(
    private val revenueTypes: List<String>,
    private val unitId: Long,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: MutableLiveData<ViewState> = _viewState

    init {
        tryFetch()
    }

    // A failed load yields an empty list.
    private suspend fun fetchAds(): List<FeedListItem> {
        val feedConfig = FeedConfig.Builder(unitId.toString()).build()
        val feedAdTypes = FeedAdTypeUseCase().getFeedAdTypes(feedConfig)
        val adRequestConfig = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(feedAdTypes)
            .refresh(false)
            .revenueTypes(revenueTypes.toTypedArray())
            .build()
        // Any failure, including one raised while awaiting the Rx result, becomes an empty list,
        // so errors and an empty response both end as Error.
        val ads = try {
            AdsLoader(unitId.toString()).load(adRequestConfig, RequestTarget.V3_ADS)
                .await()
        } catch (e: Exception) {
            emptyList()
        }

        return ads.map { FeedListItem.getFeedListItemFromAd(unitId.toString(), it) }
    }

    fun tryFetch() {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed, and
        // the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            val items = fetchAds()
            if (items.isEmpty()) {
                // The activity does not read this message.
                _viewState.value = ViewState.Error("No items")
            } else {
                _viewState.value = ViewState.Loaded(items)
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val list: List<FeedListItem>) : ViewState()
        data class Error(val message: String) : ViewState()
    }
}
