/*
 * Calls onTap only for a tap whose movement did not exceed the touch slop. onDown resets the moved
 * flag, onScroll updates it, and onSingleTapUp calls the callback only if the flag is still false.
 * onDown returns true, which makes the GestureDetector keep delivering the rest of the gesture.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public boolean moved;
    public final float touchSlop;

    @NotNull
    public final Function0 onTap;

    public TapGestureListener(float touchSlop, @NotNull Function0 onTap) {
        onTap.getClass();
        this.touchSlop = touchSlop;
        this.onTap = onTap;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(@NotNull MotionEvent event) {
        event.getClass();
        this.moved = false;
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent downEvent, @NotNull MotionEvent event, float distanceX, float distanceY) {
        event.getClass();
        // moved is recomputed from each scroll step's own distance, not from a running total. A
        // step of 6 by 8 pixels has length 10, which is not above a slop of 10, so moved stays
        // false.
        this.moved = ((float) Math.hypot((double) distanceX, (double) distanceY)) > this.touchSlop;
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(@NotNull MotionEvent event) {
        event.getClass();
        if (this.moved) {
            // Returning false leaves the tap unconsumed for the detector's caller.
            return false;
        }
        this.onTap.invoke();
        return true;
    }

    // bit 0 of the mask selects the default slop of 10
    public TapGestureListener(float touchSlop, Function0 onTap, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 10.0F : touchSlop, onTap);
    }
}
