package com.zenvitec.buzzad.benefit.pop.toolbar

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

/**
 * Open so subclasses can override the title builders. The designer only styles holders of this
 * type.
 */
open class DefaultPopToolbarHolderNew : DefaultPopToolbarHolder() {

    /**
     * Builds the title text when point information is available.
     *
     * @param context The context used to access string resources.
     * @param totalReward The total reward points available.
     * @param pointUnit The unit of points.
     * @return A formatted string representing the total points and unit.
     */
    open fun buildTitleTextWithPointInfo(
        context: Context,
        totalReward: Int,
        pointUnit: String,
    ): String {
        // The format arguments go in this order: totalReward first, then pointUnit.
        return context.getString(
            R.string.bz_feed_toolbar_title_with_point,
            totalReward,
            pointUnit,
        )
    }

    /**
     * Builds the default title text when no point information is available.
     *
     * @param context The context used to access string resources.
     * @return The string resource data for the default title.
     */
    open fun buildTitleTextWithoutPointInfo(context: Context): String {
        return context.getString(R.string.bz_feed_toolbar_title)
    }

    /**
     * Provides access to the [PopToolbar] instance used by this holder.
     *
     * @return The [PopToolbar] component.
     */
    // Exposes the PopToolbar instance
    internal fun getToolbar(): PopToolbar {
        // Internal so only code in this module, such as the designer, can reach the toolbar.
        return toolbar
    }
}
