/*
 * Receives scroll position changes; single tap-ups return false unless an implementation overrides
 * them.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

public interface ScrollGestureListener {

    void onScrollChange(PointF point);

    default boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

}
