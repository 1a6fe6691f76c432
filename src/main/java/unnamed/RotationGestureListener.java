/*
 * Turns one-finger drags on a view into a two-axis offset and reports the running offset to an xjg
 * listener, which also receives taps. Each drag step is rotated by the latest orientation angle
 * before it is added. The view's touch events go through a GestureDetector that calls back into
 * this object.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, mqb {
    public final GestureDetector gestureDetector;
    public final xjg listener;
    public final PointF lastTouch;
    public final PointF offset;
    public final float sensitivity;
    /**
     * Starts at pi until the first orientation update; it is volatile so a scroll reads the latest
     * value written by onOrientationChange.
     */
    public volatile float rotation;

    public RotationGestureListener(Context context, xjg rotationListener, float sensitivity) {
        this.listener = rotationListener;
        this.lastTouch = new PointF();
        this.offset = new PointF();

        this.sensitivity = sensitivity;

        gestureDetector = new GestureDetector(context, this);
        rotation = (float) Math.PI;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Records the touch-down point, so the first scroll step is measured from where the finger
        // landed.
        lastTouch.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return listener.onSingleTapUp(e);
    }

    @Override
    public void onOrientationChange(float[] unscaledRotationMatrix, float rotation) {
        this.rotation = -rotation;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Steps are recomputed from lastTouch instead of using the detector's distances, then
        // divided by sensitivity: for example, a 20 px move with sensitivity 4 gives 5.
        distanceX = (e2.getX() - lastTouch.x) / sensitivity;
        distanceY = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());

        float currentRotation = rotation;
        float cosRotation = (float) Math.cos(currentRotation);
        float sinRotation = (float) Math.sin(currentRotation);

        // Rotates the step by the current angle: at 0 it passes through unchanged, and at pi both
        // axes flip sign.
        float x = distanceX * cosRotation - distanceY * sinRotation;
        float y = distanceX * sinRotation + distanceY * cosRotation;

        // The horizontal offset accumulates without bounds.
        offset.x -= x;
        // Vertical offset is clamped to +/-45
        offset.y = Math.max(-45.0F, Math.min(45.0F, offset.y + y));

        // The same PointF instance is passed on every call, so a listener that keeps it will see
        // later changes.
        listener.onScrollChange(offset);
        return true;
    }
}
