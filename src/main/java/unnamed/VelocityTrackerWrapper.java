/*
 * Single shared wrapper around the platform VelocityTracker. obtain() recycles whatever tracker
 * the instance held and fetches a fresh one, so every caller gets the same object and each call
 * ends the previous user's tracking. All forwarding methods check for a tracker first, so after
 * recycle() they do nothing and the velocity getters return 0.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public final class VelocityTrackerWrapper implements VelocityTrackerApi {

    public static final VelocityTrackerWrapper INSTANCE = new VelocityTrackerWrapper();

    public static VelocityTrackerWrapper obtain() {
        // Recycling first hands the old tracker back to the platform before the field is
        // overwritten.
        INSTANCE.recycle();
        INSTANCE.tracker = VelocityTracker.obtain();
        return INSTANCE;
    }

    public VelocityTracker tracker;

    @Override
    public void addMovement(MotionEvent event) {
        if (tracker != null)
            tracker.addMovement(event);
    }

    @Override
    public void clear() {
        if (tracker != null)
            tracker.clear();
    }

    @Override
    public void computeCurrentVelocity(int units) {
        if (tracker != null)
            tracker.computeCurrentVelocity(units);
    }

    @Override
    public void computeCurrentVelocity(int units, float maxVelocity) {
        if (tracker != null)
            tracker.computeCurrentVelocity(units, maxVelocity);
    }

    @Override
    public float getXVelocity(int pointerId) {
        if (tracker != null)
            return tracker.getXVelocity(pointerId);
        return 0f;
    }

    @Override
    public float getYVelocity(int pointerId) {
        if (tracker != null)
            return tracker.getYVelocity(pointerId);
        return 0;
    }

    @Override
    public float getXVelocity() {
        if (tracker != null)
            return tracker.getXVelocity();
        return 0;
    }

    @Override
    public float getYVelocity() {
        if (tracker != null)
            return tracker.getYVelocity();
        return 0;
    }

    @Override
    public void recycle() {
        if (tracker != null) {
            tracker.recycle();
            // Clearing the field stops later calls from touching a recycled tracker and makes a
            // second recycle() do nothing.
            tracker = null;
        }
    }
}
