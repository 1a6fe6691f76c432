package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * A holder of the benefit hub's lists: the adapter binds it to the item at a position and unbinds
 * it before RecyclerView recycles it, so it can release what it bound.
 */
abstract class BenefitHubListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FeedListItem, position: Int)

    abstract fun unbind()
}
