/*
 * Makes this scroll view and a vertically scrolling child share drags so that a header view,
 * looked up after inflation and held in tab, reaches the top before the child scrolls. On upward
 * drags, onNestedPreScroll moves this view first until its offset reaches the header's top. On
 * downward drags, onNestedScroll takes the distance the child could not use and scrolls this view
 * back toward zero. Both handlers read tab, so when tab is null every event goes straight to
 * NestedScrollView's own handling.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ResourceIds;
import unnamed.ScrollableChildView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomScrollView extends NestedScrollView {
    @Nullable
    public View tab;

    public CustomScrollView(@NotNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public CustomScrollView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    // Kotlin default-arguments constructor: bit 2 of the mask drops the attribute set
    public CustomScrollView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : set);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // findViewById can return null here, and setTab can replace the result later.
        this.tab = findViewById(ResourceIds.header);
    }

    @Override
    public boolean onStartNestedScroll(@NotNull View child, @NotNull View target, int nestedScrollAxes, int type) {
        // Bit 2 is the vertical axis flag, so only vertical nested scrolls are accepted.
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public void onNestedPreScroll(@NotNull View target, int dx, int dy, @NotNull int[] consumed, int type) {
        View tab = this.tab;
        if (tab != null) {
            int top = tab.getTop();
            boolean targetAtTop = false;
            boolean scrollingDown = dy > 0;
            boolean beforeTab = getScrollY() < top;
            // A ScrollableChildView that cannot scroll further down keeps the scroll, so this view
            // does not pre-consume it.
            if ((target instanceof ScrollableChildView) && !target.canScrollVertically(1)) {
                targetAtTop = true;
            }
            // Scroll this view first until the tab header reaches the top
            if (scrollingDown && beforeTab && !targetAtTop) {
                // Takes no more than the gap to the header. Example: header top 300, scrollY 250
                // and dy 80 give scrollBy(0, 50) and consumed[1] = 50, which leaves 30 for the
                // child.
                int min = Math.min(dy, (top - getScrollY()) - 0);
                scrollBy(0, min);
                consumed[1] = min;
                // Returning here skips the superclass pre-scroll for this event.
                return;
            }
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(@NotNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        int used = 0;
        if (dyUnconsumed < 0) {
            int scrollY = getScrollY();
            View tab = this.tab;
            if (tab != null) {
                boolean shouldScroll = false;
                int top = tab.getTop() - 0;
                // Only offsets strictly between 0 and the header top qualify. At 0 there is
                // nothing to scroll back, and at or past the top the superclass handles it.
                if (1 <= scrollY && scrollY < top) {
                    shouldScroll = true;
                }
                if (shouldScroll) {
                    scrollBy(0, dyUnconsumed);
                    // used is the distance actually moved, which can be smaller than requested. If
                    // the scroll stops at 0 coming from 40 with dyUnconsumed -100, used is -40.
                    used = getScrollY() - scrollY;
                }
            }
        }
        // The moved amount is shifted from unconsumed to consumed, so the superclass only passes
        // on the rest, -60 in that example.
        super.onNestedScroll(target, dxConsumed, dyConsumed + used, dxUnconsumed, dyUnconsumed - used, type);
    }

    @Override
    public void onStopNestedScroll(@NotNull View target, int type) {
        super.onStopNestedScroll(target, type);
    }

    @Nullable
    public final View getTab() {
        return this.tab;
    }

    public final void setTab(@Nullable View view) {
        this.tab = view;
    }
}
