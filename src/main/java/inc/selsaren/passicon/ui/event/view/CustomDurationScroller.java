/*
 * Scroller subclass that multiplies the duration of scrolls started through the five-argument
 * startScroll by a factor set with setScrollDurationFactor. The factor starts at 1, which leaves
 * durations unchanged.
 */
package inc.selsaren.passicon.ui.event.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {
    private double scrollFactor = 1;

    public CustomDurationScroller(Context context) {
        super(context);
    }

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    /**
     * Scales the scroll duration by the configured factor.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int. A 250 ms scroll with factor 2.5 runs 625 ms, and a
        // factor of 0 gives a zero duration.
        super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
    }
}
