package com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * One step of the feed's item filtering: returns the items of the list that pass it.
 */
interface FeedItemFilter {
    fun filter(list: List<FeedListItem>): List<FeedListItem>
}
