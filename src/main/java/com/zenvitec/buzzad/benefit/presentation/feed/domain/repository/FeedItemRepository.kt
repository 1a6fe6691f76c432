package com.zenvitec.buzzad.benefit.presentation.feed.domain.repository

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import droom.daro.a.fk.K

/**
 * Both loads take the same request and return the item list wrapped in K.
 */
interface FeedItemRepository {
    fun loadCache(feedLoadRequest: FeedLoadRequest): K<List<FeedListItem>>
    fun fetchItems(feedLoadRequest: FeedLoadRequest): K<List<FeedListItem>>
    fun reset()
}
