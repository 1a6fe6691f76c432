package com.zenvitec.buzzad.benefit.presentation.feed.privacy

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * When the content of the [RecyclerView] is less than its height, expand the divider for [FeedPrivacyPolicyBanner].
 */
internal class PrivacyPolicyItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Get remaining height of the recycler view
     * @return remaining height of [RecyclerView]'s container(if exists)
     */
    private fun calculateRemainingHeight(parent: RecyclerView): Int {
        // Without a layout manager there are no children to measure, so no offset is added.
        val layoutManager = parent.layoutManager ?: return 0
        val childCount = layoutManager.childCount
        val rect = Rect().apply {
            parent.getGlobalVisibleRect(this)
        }
        // Measures only the part of the list visible on screen, minus vertical padding. For
        // example, a visible rect from 0 to 1000 with 16 px top and bottom padding gives 968.
        val contentHeight = rect.bottom - rect.top - parent.paddingTop - parent.paddingBottom
        var remainingHeight = contentHeight
        if (childCount > 0) {
            // Subtract the height of every laid out child from the visible content height.
            for (i in 0 until childCount) {
                remainingHeight -= layoutManager.getChildAt(i)?.height ?: continue
            }
        }
        // Clamped so that children taller than the visible area give 0 rather than a negative
        // offset.
        return if (remainingHeight > 0) remainingHeight else 0
    }

    private fun measureAndLayout(view: View, parent: ViewGroup) {
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED height lets the banner take its natural height whatever the list height is.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view is FeedPrivacyPolicyBanner) {
            // The banner may not have gone through measure and layout yet, so do it manually
            // before calculating the offset.
            if (view.height == 0) {
                measureAndLayout(view, parent)
            }
            val remainingHeight = calculateRemainingHeight(parent)
            // The leftover height is set as top offset on the banner only, pushing it to the
            // bottom of a short list. All other items get no offset.
            outRect.set(0, remainingHeight, 0, 0)
        }
    }
}
