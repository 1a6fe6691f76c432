/*
 * A horizontal, non-reversed layout manager that shrinks and fades items by how much of each is on
 * screen. Scaling is recomputed after every completed layout and after every horizontal scroll.
 * This makes items grow toward full size and opacity as they come into view.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

internal class ScaleLinearLayoutManager(context: Context?) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildViews()
    }

    // Shrinks and fades each child according to the visible share of its area
    private fun scaleChildViews() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!

            val bounds = Rect()
            val ratio = if (child.getGlobalVisibleRect(bounds)) {
                // The visible area is divided by the child's current scaled size, so the ratio
                // compares what is seen with what is drawn. For example, a half-visible item gives
                // ratio 0.5, scale 0.95 and alpha 0.75.
                val visibleRatio = (bounds.height() * bounds.width()).toFloat() /
                        (child.height * child.scaleY * child.width * child.scaleX)
                visibleRatio
            } else {
                0f
            }
            var scale = 0.9f + (ratio / 10)
            if (scale > 1f) {
                scale = 1f
            }
            child.scaleX = scale
            child.scaleY = scale

            child.alpha = min(0.5f + (ratio / 2), 1f)
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildViews()
            return scrolled
        }

        // Any other orientation scrolls nothing and leaves the scaling unchanged.
        return 0
    }
}
