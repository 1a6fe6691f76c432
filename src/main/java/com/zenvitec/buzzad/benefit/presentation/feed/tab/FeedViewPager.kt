/*
 * A ViewPager that refuses every touch event, so the user cannot swipe between pages and page
 * changes must come from code. It also acts as a nested-scrolling child by handing each
 * NestedScrollingChild call to a NestedScrollingChildHelper. That helper tracks the current
 * nested-scrolling parent and the enabled flag.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.viewpager.widget.ViewPager

class FeedViewPager : ViewPager, NestedScrollingChild {
    /**
     * Built with this view, so the helper walks up from the pager to find a nested-scrolling
     * parent.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled
    }

    /**
     * Returning false means the pager never takes a gesture away from its page content, so child
     * views always receive the touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false means the pager handles no touch itself, which turns off drag paging.
     * Unhandled events bubble back up to the parent.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * When this is false, the helper's start and dispatch calls do nothing and return false.
     */
    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }
}
