/*
 * Stops an app bar fling as soon as a nested scroll starts. Each setHeaderTopBottomOffset call
 * records whether the offset is being set with unbounded limits, which marks a fling. If a nested
 * scroll starts during that fling, onStartNestedScroll swaps the inherited scroller for a
 * FixScroller. The FixScroller's next computeScrollOffset call, the next offset update or the end
 * of the fling puts the original scroller back and clears the state.
 */
package com.google.android.material.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout

class BuzzFixFlingBehavior(context: Context, attributeSet: AttributeSet?) :
    AppBarLayout.Behavior(context, attributeSet) {

    /**
     * Holds the scroller that was in use before the swap; it stays null until the first swap.
     */
    private var originalScroller: OverScroller? = null

    // True while the offset is being driven by an unbounded fling.
    private var flinging = false

    // Swapped in when a nested scroll starts during a fling; its first
    // computeScrollOffset() call ends the fling and restores the original scroller.
    private val fixScroller: OverScroller = FixScroller(context, this)

    class FixScroller(context: Context, private val behavior: BuzzFixFlingBehavior) :
        OverScroller(context) {
        override fun computeScrollOffset(): Boolean {
            behavior.scroller = behavior.originalScroller
            // Returning false reports the animation as finished, so the fling stops here.
            return false
        }
    }

    override fun onFlingFinished(parent: CoordinatorLayout, layout: AppBarLayout) {
        super.onFlingFinished(parent, layout)
        flinging = false
    }

    override fun setHeaderTopBottomOffset(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        newOffset: Int,
        minOffset: Int,
        maxOffset: Int,
    ): Int {
        // A call with Int.MIN_VALUE and Int.MAX_VALUE sets the flag; any bounded call, such as
        // limits of -200 and 0, clears it.
        flinging = minOffset == Int.MIN_VALUE && maxOffset == Int.MAX_VALUE
        // Restoring here also covers an offset update that arrives before FixScroller's
        // computeScrollOffset runs.
        if (scroller == fixScroller) {
            scroller = originalScroller
        }
        return super.setHeaderTopBottomOffset(
            coordinatorLayout,
            appBarLayout,
            newOffset,
            minOffset,
            maxOffset,
        )
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int,
    ): Boolean {
        // Skipping the swap when fixScroller is already set keeps a second nested scroll from
        // saving fixScroller as originalScroller, which would lose the real scroller.
        if (flinging && scroller != fixScroller) {
            originalScroller = scroller
            scroller = fixScroller
        }
        return super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type,
        )
    }
}
