/*
 * Lets horizontal drags pass to the children by refusing to intercept a gesture once its
 * horizontal travel exceeds its vertical travel. The down position is stored on ACTION_DOWN and
 * compared on each ACTION_MOVE. The flag stays set until the next down.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public float downX;
    public float downY;
    public boolean isHorizontalSwipe;

    public VerticalSwipeRefreshLayout(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public VerticalSwipeRefreshLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Kotlin default-arguments constructor: bit 2 of the mask drops the attribute set
    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    // Horizontal drags are left to the children instead of starting a refresh
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                this.isHorizontalSwipe = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - this.downX);
                float dy = Math.abs(ev.getY() - this.downY);
                // Example: a down at (100, 200) and a move to (130, 210) give dx 30 against dy 10,
                // so the gesture counts as horizontal. Equal distances keep it vertical.
                if (dx > dy) {
                    this.isHorizontalSwipe = true;
                }
                break;
        }

        // Later vertical movement does not clear the flag. While it is set, the superclass is not
        // asked and this layout does not take the events from its children.
        return this.isHorizontalSwipe ? false : super.onInterceptTouchEvent(ev);
    }
}
