/*
 * Backs a product-ad feed screen. It first loads the category list, then shows items from the
 * loader's cache or fetches them, and publishes the result through LiveData for the view. Every
 * list rebuild goes through applyItems, which wraps the cached ads with filter, spotlight, sort
 * and privacy-policy entries, then through updateFeedItems, which merges them with what is already
 * shown and sorts them. Category and item requests share the loading flag, and itemsFetching keeps
 * a finishing category request from clearing it while items are still being fetched. Item requests
 * live in disposables, so category or refresh changes can cancel them.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.viewmodel

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchCpsCategoryUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.ad.AdSortingAdapter.SortType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.CpsListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem.UiObjects
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Comparator

@SuppressLint("CheckResult")
class FeedCpsViewModel(
    context: Context,
    private val feedConfig: FeedConfig,
    private val fetchCpsCategoryUseCase: FetchCpsCategoryUseCase,
    private val privacyPolicyUseCase: PrivacyPolicyUseCase,
    private val cpsListItemLoader: CpsListItemLoader,
    private val totalRewardUseCase: TotalRewardUseCase
) : ViewModel() {
    /**
     * This localized label is also the marker for "no filter": getCategoryFilter turns it into
     * null, and fetchCategories always puts it first in the list.
     */
    private val allCategoryLabel = context.getString(R.string.bz_feed_category_all)
    var currentCategory = allCategoryLabel
    var currentSortType: SortType = SortType.None

    private val categories = mutableListOf<String>()
    val categoryData: MutableLiveData<List<String>> = MutableLiveData()
    val feedListItems = MutableLiveData<List<FeedListItem>?>()
    val spotlightedAds = MutableLiveData<List<NativeAd>>()
    val loading = MutableLiveData(false)
    val error = MutableLiveData<AdError?>()
    val loadIfSpaceAvailable = SingleLiveEvent<Void>()
    /**
     * This is a var because clearDisposables swaps in a new container. Only item fetches go here,
     * so cancelling them leaves a running category request untouched.
     */
    private var disposables = CompositeDisposable()
    private val categoryDisposables = CompositeDisposable()
    /**
     * This is true only while an item fetch is in flight. fetchCategories restores loading from
     * it, so a category reply cannot clear loading in the middle of an item fetch.
     */
    private var itemsFetching = false

    /**
     * Whether categories load or fail, the feed then shows cached items or fetches new ones, so
     * the first load waits for the category list.
     */
    init {
        fetchCategories()
            .subscribe(
                Action { loadIfNeeded() },
                Consumer<Throwable> { loadIfNeeded() }
            )
    }

    /**
     * The result is a percent off the list price. For price 200 and discountedPrice 150,
     * (200-150)/200*100 gives 25. A missing product gives 0, and a missing discountedPrice
     * compares the price with itself, which also gives 0.
     */
    private fun getDiscountRate(ad: NativeAd): Float {
        val originalPrice = ad.ad.product?.let { product ->
            product.price to (product.discountedPrice ?: product.price)
        } ?: return 0F
        return ((originalPrice.first - originalPrice.second) / originalPrice.first) * 100
    }

    private fun createSortComparator(sortType: SortType): Comparator<FeedListItem> {
        // Orders ads in descending order by reward or by discount. Any pair that is not two
        // NativeAdHolder items, and every pair under SortType.None, compares equal, so the stable
        // sortedWith keeps their incoming order.
        return Comparator { first, second ->
            if (first is FeedListItem.NativeAdHolder && second is FeedListItem.NativeAdHolder) {
                when (sortType) {
                    SortType.Reward -> second.nativeAd.availableReward.compareTo(first.nativeAd.availableReward)
                    SortType.Discount -> getDiscountRate(second.nativeAd).compareTo(getDiscountRate(first.nativeAd))
                    else -> 0
                }
            } else {
                0
            }
        }
    }

    private fun reset() {
        cpsListItemLoader.reset()
        feedListItems.value = null
        // Subscribing runs the create block at once, which sets loading to true. The steps that
        // follow set it back to false, so the fetchItems call that load makes after reset is not
        // blocked by its own guard.
        fetchCategories().subscribe(NoOpAction, NoOpErrorConsumer)
        error.value = null
        loading.value = false
        clearDisposables()
    }

    /**
     * Existing non-UiObjects items are kept, in their shown order, only when some new item
     * overlaps them. Only the new items are sorted. For shown [A,B] and items [U,A,B,C], diff is
     * [C] and 1+1 < 4, so the result is [A,B,C] plus U. If nothing overlaps, the old items are
     * dropped. With the flag false, prev is empty and everything is re-sorted.
     */
    private fun updateFeedItems(items: List<FeedListItem>?, isPreviousItemsVisibleRecently: Boolean) {
        val uiObjectsItems = items?.filter { it is UiObjects } ?: emptyList()
        val newNativeAdItems = items?.filter { it !is UiObjects } ?: emptyList()

        // Remember previous items if the newly added items must be visible recently
        val prevItems = if (isPreviousItemsVisibleRecently) {
            feedListItems.value?.filter { it !is UiObjects } ?: emptyList()
        } else {
            emptyList()
        }
        val diffItems = newNativeAdItems.filter { it !in prevItems }
        val sortedItems = diffItems.sortedWith(createSortComparator(currentSortType))
        val nativeAdItems = if (uiObjectsItems.size + diffItems.size < items?.size ?: 0) {
            prevItems + sortedItems
        } else {
            sortedItems
        }
        // Joining the lists puts every UiObjects item ahead of the ads. The stable default sort
        // then moves any PrivacyPolicy entry to the end and leaves the rest in order.
        val mergedItems = (uiObjectsItems + nativeAdItems).sortedWith(getDefaultComparator())

        feedListItems.value = mergedItems
    }

    private fun fetchItems(refresh: Boolean) {
        // A fetch that is already running, or a category request, makes this call do nothing
        // rather than queue.
        if (loading.value == true) {
            return
        }
        loading.value = true
        itemsFetching = true
        error.value = null
        val disposable = cpsListItemLoader
            .fetch(refresh, getCategoryFilter())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Paging appends: the true flag keeps the items already shown in place and sorts
                // only the newly cached ones.
                applyItems(true)
                itemsFetching = false
                loading.value = false
            }, { throwable ->
                BuzzLog.e(TAG, "", throwable)
                // On failure the list is still rebuilt from whatever the cache holds before the
                // error is shown.
                applyItems(true)
                error.value = AdError(throwable)
                itemsFetching = false
                loading.value = false
            })
        disposables.add(disposable)
    }

    private fun clearDisposables() {
        disposables.clear()
        disposables = CompositeDisposable()
        // Fetches that were disposed never reach their callbacks, so the flags they would have
        // reset are cleared here.
        itemsFetching = false
        loading.value = false
    }

    private fun applyItems(isPreviousItemsVisibleRecently: Boolean) {
        val nativeAdListItems = loadCachedItems()
        val spotlightedNativeAds =
            nativeAdListItems.filterIsInstance<FeedListItem.NativeAdHolder>()
                .filter {
                    it.nativeAd.ad.product?.isSpotlighted == true
                }
                .map { it.nativeAd }
        val localListItems = mutableListOf<FeedListItem>()
        // Add filters ui items
        if (feedConfig.isFilterUiEnabled) {
            localListItems.add(FeedListItem.Filter(getCategories()))
        }

        // Add spotlight items
        if (spotlightedNativeAds.size > 1) {
            // The spotlight entry appears only when there are at least two spotlighted ads. A
            // single one still goes into spotlightedAds.
            localListItems.add(FeedListItem.Spotlight)
        }

        // Add sort options
        localListItems.add(FeedListItem.Sort)

        // Add Ad items
        localListItems.addAll(nativeAdListItems)

        // Add Privacy policy item
        localListItems.add(FeedListItem.PrivacyPolicy)

        // Apply items and notify changes
        updateFeedItems(localListItems, isPreviousItemsVisibleRecently)
        spotlightedAds.value = spotlightedNativeAds

        updateTotalReward()
    }

    private fun getUiItemCount(): Int {
        // Counts entries that are not UiObjects. A null list counts as 0, so itemsAvailable is
        // false before the first rebuild.
        return feedListItems.value.orEmpty()
            .count { it !is UiObjects }
    }

    private fun findLastItemIndex(): Int {
        // This returns -1 when there is no list or no such entry. shouldAutoLoad then succeeds for
        // any position of -1 or more.
        return feedListItems.value?.indexOfLast {
            it !is UiObjects
        } ?: -1
    }

    private fun getCategories(): List<String> {
        return categories
    }

    private fun getDefaultComparator(): Comparator<FeedListItem> {
        return DefaultFeedItemComparator
    }

    private fun loadCachedItems(): List<FeedListItem> {
        return cpsListItemLoader.loadCache(false, getCategoryFilter())
    }

    fun itemsAvailable(): Boolean {
        return getUiItemCount() > 0
    }

    fun load(refresh: Boolean) {
        if (!privacyPolicyUseCase.isAccepted) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }
        if (refresh) {
            // A refresh clears the list, the loader state, errors and any fetch in flight, and
            // also re-requests the categories.
            reset()
        }
        fetchItems(refresh)
    }

    fun onCategoryChanged(category: String) {
        if (category == currentCategory) return

        // This cancels a fetch still running for the old category so its results are not applied
        // under the new one.
        clearDisposables()
        currentCategory = category
        error.value = null
        // The false flag rebuilds from the new category's cache without merging in the previous
        // category's items.
        applyItems(false)
        loadIfSpaceAvailable.call()
    }

    override fun onCleared() {
        BuzzLog.i(TAG, "onCleared")
        super.onCleared()
        disposables.clear()
        categoryDisposables.clear()
    }

    fun onSortTypeSelected(sortType: SortType) {
        currentSortType = sortType
        // The false flag re-sorts every ad, not just newly added ones.
        applyItems(false)
    }

    fun shouldAutoLoad(lastVisiblePosition: Int): Boolean {
        val isLoading = loading.value ?: false
        // Auto-loading needs the feature turned on, no load in flight, no error shown, and the
        // list scrolled to at least the last non-UiObjects entry.
        return feedConfig.isAutoLoadingEnabled &&
                !isLoading &&
                error.value == null &&
                lastVisiblePosition >= findLastItemIndex()
    }

    fun updateTotalReward() {
        totalRewardUseCase.notifyDataChanged()
    }

    private fun loadIfNeeded() {
        if (!privacyPolicyUseCase.isAccepted) {
            error.value = AdError(IllegalStateException("Privacy Policy is not accepted"))
            return
        }
        val cachedAds = loadCachedItems()
        // An empty cache for the current category starts a refreshing fetch. Otherwise the cache
        // is shown without a network call.
        if (cachedAds.isEmpty()) {
            fetchItems(true)
        } else {
            applyItems(false)
        }
    }

    private fun getCategoryFilter(): String? {
        return if (currentCategory == allCategoryLabel) {
            null
        } else {
            currentCategory
        }
    }

    @SuppressLint("CheckResult")
    private fun fetchCategories(): Completable {
        // The request only starts on subscribe, and each subscription starts a new one. It
        // completes on both success and failure, so subscribers never receive an error.
        return Completable.create { emitter ->
            loading.value = true

            categoryDisposables.add(fetchCpsCategoryUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cpsCategories ->
                    categories.clear()
                    categories.add(allCategoryLabel)
                    categories.addAll(cpsCategories)
                    categoryData.value = categories
                    currentCategory = allCategoryLabel
                    // Uses itemsFetching rather than false so an item fetch that is still running
                    // keeps loading true.
                    loading.value = itemsFetching
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }, {
                    // Fall back to the "all" category only
                    categories.clear()
                    categories.add(allCategoryLabel)
                    currentCategory = allCategoryLabel
                    loading.value = itemsFetching
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }))
        }
    }

    /**
     * Lets reset refetch categories while ignoring both the completion and any error.
     */
    private object NoOpAction : Action {
        override fun run() = Unit
    }

    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = Unit
    }

    // Keeps the given order, except that the privacy policy item goes last
    private object DefaultFeedItemComparator : Comparator<FeedListItem> {
        /**
         * false sorts before true, so only an entry equal to PrivacyPolicy sorts after the others.
         * All other pairs compare equal and keep their order.
         */
        override fun compare(first: FeedListItem, second: FeedListItem): Int =
            (first == FeedListItem.PrivacyPolicy).compareTo(second == FeedListItem.PrivacyPolicy)
    }

    companion object {
        private const val TAG = "FeedCpsViewModel"
    }
}
