/*
 * Loads feed items limited to the CPS revenue type through the repository, either as an
 * asynchronous Single or as a synchronous cache read.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.Single

class CpsListItemLoader(
    private val repository: FeedItemRepository,
) {
    private fun createRequest(refresh: Boolean, category: String?): FeedLoadRequest {
        // Every request carries only the CPS revenue value; refresh and category pass through
        // unchanged.
        return FeedLoadRequest(
            refresh,
            arrayOf(AdRevenueType.CPS.value),
            null,
            category,
            false,
        )
    }

    fun fetch(refresh: Boolean, category: String?): Single<List<FeedListItem>> {
        return repository.fetchItems(createRequest(refresh, category))
    }

    fun hasCpsAds(): Boolean {
        // Relies on the cache read with refresh false and no category, so it blocks the caller.
        return loadCache().isNotEmpty()
    }

    fun loadCache(refresh: Boolean, category: String?): List<FeedListItem> {
        // blockingGet waits on the calling thread; any error is logged and turned into an empty
        // list instead of being thrown.
        return try {
            repository.loadCache(createRequest(refresh, category)).blockingGet()
        } catch (e: Throwable) {
            BuzzLog.w("CpsListItemLoader", "Unable to load cache")
            emptyList()
        }
    }

    fun reset() {
        repository.reset()
    }

    fun loadCache(): List<FeedListItem> {
        return loadCache(false, null)
    }

    companion object
}
