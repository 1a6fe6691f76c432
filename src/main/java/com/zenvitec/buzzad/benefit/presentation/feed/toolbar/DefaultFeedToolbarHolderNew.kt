/*
 * Adds to the default holder builders for the title text, one that formats the reward total and
 * point unit into a resource string and one without them. It also gives internal access to the
 * toolbar, which is only set once getView has built it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

open class DefaultFeedToolbarHolderNew() : DefaultFeedToolbarHolder() {

    open fun buildTitleTextWithPointInfo(context: Context, totalReward: Int, pointUnit: String): String {
        return context.getString(R.string.bz_feed_toolbar_title_with_point, totalReward, pointUnit)
    }
    open fun buildTitleTextWithoutPointInfo(context: Context): String {
        return context.getString(R.string.bz_feed_toolbar_title)
    }

    internal fun getToolbar(): FeedToolbar {
        return toolbar
    }
}
