/*
 * Styles a feed toolbar for the new design, but only when the holder is a
 * DefaultFeedToolbarHolderNew; holders of any other type are left as they are. applyNewDesign
 * first sets the title text, choosing between a title with point info and one without, and then
 * applies the bold title appearance. After that it sets the back arrow icon and its tint, sends
 * back clicks to the listener, and tints the right menu icon.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R

class FeedToolbarNewUiDesigner(
    private val eventListener: NewUiEventListener
) {

    private fun applyNavigationIcon(toolbarHolder: DefaultFeedToolbarHolderNew) {
        toolbarHolder.toolbar.apply {
            setIconResource(R.drawable.bzv_feed_ic_arrow_left_new)
            setIconTint(ContextCompat.getColor(context, R.color.bz_text_emphasis))
            // Back clicks are forwarded to the listener supplied at construction, so the caller
            // decides what going back means.
            setIconOnClickListener { eventListener.onBackButtonPressed() }
            setRightMenuIconTint(ContextCompat.getColor(context, R.color.bz_text_emphasis))
        }
    }

    private fun applyTitleWithPointInfo(toolbarHolder: DefaultFeedToolbarHolderNew, totalReward: Int, pointUnit: String) {
        toolbarHolder.toolbar.apply {
            setTitle(toolbarHolder.buildTitleTextWithPointInfo(context, totalReward, pointUnit))
        }
    }

    private fun applyTitle(
        toolbarHolder: DefaultFeedToolbarHolderNew,
        totalReward: Int?,
        pointUnit: String?
    ) {
        applyTitleByReward(toolbarHolder, totalReward, pointUnit)
        toolbarHolder.toolbar.setTitleTextAppearance(R.style.bzv_h5_bold)
    }

    private fun applyTitleWithoutPointInfo(toolbarHolder: DefaultFeedToolbarHolderNew) {
        toolbarHolder.toolbar.apply {
            setTitle(toolbarHolder.buildTitleTextWithoutPointInfo(context))
        }
    }

    private fun applyTitleByReward(
        toolbarHolder: DefaultFeedToolbarHolderNew,
        totalReward: Int?,
        pointUnit: String?
    ) {
        // Point info is shown only for a positive reward with a known unit. For example,
        // totalReward 0, a null reward or a null pointUnit each fall back to the plain title.
        if (totalReward != null && totalReward > 0 && pointUnit != null) {
            applyTitleWithPointInfo(toolbarHolder, totalReward, pointUnit)
        } else {
            applyTitleWithoutPointInfo(toolbarHolder)
        }
    }

    fun applyNewDesign(toolbarHolder: FeedToolbarHolder, totalReward: Int?, pointUnit: String?) {
        // A holder of any other type gets no title, icon or click handler from this method.
        if (toolbarHolder is DefaultFeedToolbarHolderNew) {
            applyTitle(toolbarHolder, totalReward = totalReward, pointUnit = pointUnit)
            applyNavigationIcon(toolbarHolder)
        }
    }

    interface NewUiEventListener {
        fun onBackButtonPressed()
    }

    companion object
}
