/*
 * Callback that receives the feed filter after the filter changes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

interface OnFilterChangedListener {
    fun onFilterChanged(filter: FeedFilter)
}
