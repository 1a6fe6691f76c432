/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, gesture by gesture, whether the
 * child or the pager gets the drag. On each intercepted touch it finds the nearest ViewPager2
 * ancestor. If the child can scroll along the pager's axis, it asks its parent not to intercept on
 * touch down, then makes the final choice on the first move past the touch slop. Exceptions during
 * this are swallowed, and the touch is then not intercepted.
 */
package inc.selsaren.passicon.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class NestedScrollableHost extends FrameLayout {

    /**
     * System touch slop in pixels, read once in each constructor.
     */
    public final int touchSlop;
    public float initialX;
    public float initialY;

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        Object parent ;
        // Walks up through View parents until it reaches a ViewPager2 or a parent that is not a
        // View; null means there is no pager ancestor.
        for(parent = this.getParent(); parent != null && parent instanceof View && !(parent instanceof ViewPager2); parent = ((View)parent).getParent()) {
            ;
        }

        return parent instanceof ViewPager2 ? (ViewPager2)parent : null;
    }

    public final boolean canScrollInDirection(float direction, int orientation) {
        // The sign is flipped because a drag toward negative coordinates scrolls content forward:
        // direction -1 checks canScroll(1).
        int scrollDirection = -((int)Math.signum(direction));
        switch (orientation) {
            // Any other value throws IllegalArgumentException.
            case ViewPager2.ORIENTATION_HORIZONTAL:
                View child = this.getChild();
                return child != null ? child.canScrollHorizontally(scrollDirection) : false;
            case ViewPager2.ORIENTATION_VERTICAL:
                child = this.getChild();
                return child != null ? child.canScrollVertically(scrollDirection) : false;
            default:
                throw new IllegalArgumentException();
        }
    }

    public final void handleTouchEvent(MotionEvent event) {
        ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            int pagerOrientation = parentViewPager.getOrientation();
            // A child that cannot scroll either way along the pager's axis is left alone, so the
            // pager scrolls as usual.
            if (canScrollInDirection(-1.0F, pagerOrientation) || canScrollInDirection(1.0F, pagerOrientation)) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    this.initialX = event.getX();
                    this.initialY = event.getY();
                    ViewParent parent = this.getParent();
                    // Claims the gesture at once; the move step below may hand it back.
                    parent.requestDisallowInterceptTouchEvent(true);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = event.getX() - this.initialX;
                    float dy = event.getY() - this.initialY;
                    boolean isVpHorizontal = pagerOrientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Movement along the pager's axis is halved. On a horizontal pager, dx 30 and
                    // dy 20 become 15 and 20, so the drag counts as perpendicular.
                    float scaledDx = Math.abs(dx) * (float)(isVpHorizontal ? 0.5 : 1);
                    float scaledDy = Math.abs(dy) * (float)(isVpHorizontal ? 1 : 0.5);
                    if (scaledDx > (float)this.touchSlop || scaledDy > (float)this.touchSlop) {
                        // A mostly perpendicular drag releases the gesture to the parents.
                        // Otherwise the child keeps it only while it can still scroll in the drag
                        // direction, so the pager takes over at the child's edge.
                        if (isVpHorizontal == scaledDy > scaledDx) {
                            ViewParent parent = this.getParent();
                            parent.requestDisallowInterceptTouchEvent(false);
                        } else {
                            float pagerScrolledDistance = isVpHorizontal ? dx : dy;
                            if (this.canScrollInDirection(pagerScrolledDistance, pagerOrientation)) {
                                ViewParent parent = this.getParent();
                                parent.requestDisallowInterceptTouchEvent(true);
                            } else {
                                ViewParent parent = this.getParent();
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        try {
            // Its only effect is the requestDisallowInterceptTouchEvent calls on the parent;
            // interception itself stays FrameLayout's default.
            handleTouchEvent(ev);
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    public NestedScrollableHost(@NotNull Context context) {
        super(context, null, 0, 0);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context,attributeSet);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
