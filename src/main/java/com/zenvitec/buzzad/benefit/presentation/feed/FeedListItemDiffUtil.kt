package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.recyclerview.widget.DiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * Ad items are the same item when they hold the same ad (same id and view type); any other item
 * only when it is equal. Contents are the same when the items are equal.
 */
object FeedListItemDiffUtil : DiffUtil.ItemCallback<FeedListItem>() {
    override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
        if (oldItem is FeedListItem.AdHolder && newItem is FeedListItem.AdHolder) {
            return oldItem.viewType == newItem.viewType && oldItem.ad.id == newItem.ad.id
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean =
        oldItem == newItem
}
