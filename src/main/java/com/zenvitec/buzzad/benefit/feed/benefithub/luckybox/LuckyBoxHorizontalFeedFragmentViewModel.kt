/*
 * Holds one row per horizontal feed, each with a title and the ads loaded for it, and publishes
 * the rows as a StateFlow. onViewCreated loads every feed on the IO dispatcher with refresh on and
 * emits all rows at once. tryAutoLoading later appends a non-refresh page to one row. Both go
 * through loadAds, which builds a request from the feed's targeting fields and maps the returned
 * ads to FeedListItem. A failed load becomes an empty list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LuckyBoxHorizontalFeedFragmentViewModel(
    application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    val luckyBoxFeedConfig: FeedConfig,
    val horizontalFeeds: List<HorizontalFeed>
) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "LuckyBoxHorizontalFeedFragmentViewModel"
    }
    /**
     * Starts empty, so collectors see no rows until onViewCreated has finished every feed.
     */
    private val mutableFeedItemList = MutableStateFlow(emptyList<Item>())
    val luckyBoxHorizontalFeedItemList: StateFlow<List<Item>> = mutableFeedItemList
    val luckyBoxBiEventTracker = LuckyBoxBiEventTracker(luckyBoxFeedConfig.unitId)

    /**
     * filterIndex must index horizontalFeeds, because the plain lookup below throws when it is out
     * of range.
     */
    private suspend fun loadAds(filterIndex: Int, refresh: Boolean): List<FeedListItem> {
        val horizontalFeed = horizontalFeeds[filterIndex]
        val adTypes = FeedAdTypeUseCase().getFeedAdTypes(luckyBoxFeedConfig)
        val requestTarget = RequestTarget.map(horizontalFeed.requestTargetUrl)

        // Nullable feed lists become nullable arrays, so a feed with no categories passes null for
        // that filter.
        val requestConfig = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(adTypes)
            .refresh(refresh)
            .revenueTypes(horizontalFeed.revenueTypes?.toTypedArray())
            .categories(horizontalFeed.adCategories?.toTypedArray())
            .cpsCategories(horizontalFeed.shoppingCategories?.toTypedArray())
            .build()

        // Any exception from the suspended Rx load is logged and turned into an empty list, so one
        // failing feed still leaves a row and does not cancel the other loads.
        val adList = try {
            AdsLoader(luckyBoxFeedConfig.unitId).load(requestConfig, requestTarget).await()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to load ads", e)
            emptyList()
        }

        return adList.map { FeedListItem.getFeedListItemFromAd(luckyBoxFeedConfig.unitId, it) }
    }

    fun onViewCreated() {
        // Feeds load one after another, so row i always matches horizontalFeeds[i], and
        // tryAutoLoading relies on that. The flow is set once, after the last feed returns.
        viewModelScope.launch(ioDispatcher) {
            val itemList = mutableListOf<Item>()
            horizontalFeeds.forEachIndexed { index, horizontalFeed ->
                val adList = loadAds(index, true)
                itemList.add(Item(horizontalFeed.feedTitle, adList, false))
            }
            mutableFeedItemList.emit(itemList)
        }
    }

    // Appends more ads to the feed at filterIndex when that feed allows auto loading.
    suspend fun tryAutoLoading(filterIndex: Int)  {
        // An index with no feed returns without loading anything.
        val filter = horizontalFeeds.getOrNull(filterIndex) ?: return

        // Only an explicit false stops the load; a null autoLoading still counts as allowed.
        if(filter.autoLoading == false) return

        // This changes the current row object in place and emits nothing, so collectors are not
        // notified of it.
        luckyBoxHorizontalFeedItemList.value.getOrNull(filterIndex)?.isLoading = true

        // Copies the row's ads so the list already published is not changed; with no row yet, it
        // starts from an empty list.
        val itemList = luckyBoxHorizontalFeedItemList.value.getOrNull(filterIndex)?.itemList?.toMutableList()
            ?: mutableListOf<FeedListItem>()

        val addAdList = loadAds(filterIndex, false)
        itemList.addAll(addAdList)

        // Example: rows [A with 3 ads, B with 2], filterIndex 1 and 4 new ads. B is copied with 6
        // ads, and assigning the new list makes the StateFlow emit.
        val newFeedItemList = luckyBoxHorizontalFeedItemList.value.toMutableList()
        newFeedItemList[filterIndex] = newFeedItemList[filterIndex].copy(itemList = itemList)
        mutableFeedItemList.value = newFeedItemList

        // The copy carried over the true flag set earlier, so the flag is cleared on the new row.
        luckyBoxHorizontalFeedItemList.value.getOrNull(filterIndex)?.isLoading = false
    }

    /**
     * The fields are var so that tryAutoLoading can change a row without emitting a new list.
     */
    data class Item(
        val title: String,
        var itemList: List<FeedListItem>,
        var isLoading: Boolean
    )
}
