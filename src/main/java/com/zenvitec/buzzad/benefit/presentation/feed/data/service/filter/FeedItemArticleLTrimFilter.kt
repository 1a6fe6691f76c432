/*
 * Drops every article at the start of a list and keeps everything from the first non-article item
 * on, later articles included.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class FeedItemArticleLTrimFilter : FeedItemFilter {
    override fun filter(list: List<FeedListItem>): List<FeedListItem> {
        // Set once and never cleared, so an empty or all-article list comes back empty.
        var afterNonArticle = false
        return list.filter {
            if (!afterNonArticle) {
                // Leading articles are dropped until the first non-article item
                if (it !is FeedListItem.Article) {
                    afterNonArticle = true
                    true
                } else {
                    false
                }
            } else {
                true
            }
        }
    }
}
