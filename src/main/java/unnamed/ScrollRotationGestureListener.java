/*
 * Turns touch drags into a rotated, clamped 2D offset. onTouch feeds events to a GestureDetector,
 * which calls back onDown, onScroll and onSingleTapUp. The device orientation keeps the angle used
 * to rotate each drag step.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ScrollRotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, DeviceOrientationListener {
    /**
     * volatile, so an angle written in onOrientationChange is seen by the next onScroll read.
     */
    public volatile float angle;
    public final GestureDetector gestureDetector;
    public final ScrollRotationListener listener;
    public final PointF lastPoint = new PointF();
    public final PointF delta = new PointF();
    public final float sensitivity;

    public ScrollRotationGestureListener(Context context, ScrollRotationListener scrollRotationListener, float sensitivity) {
        this.listener = scrollRotationListener;
        this.sensitivity = sensitivity;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi, so until the first orientation update, drags are rotated by half a turn.
        this.angle = 3.1415927f;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        // Stores the touch-down point, so the first scroll step is measured from where the finger
        // landed.
        this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override // unnamed.DeviceOrientationListener
    public void onOrientationChange(float[] values, float rotation) {
        this.angle = -rotation;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Each step uses this listener's own last point rather than the detector's distance
        // values, scaled down by sensitivity.
        float x = (moveEvent.getX() - this.lastPoint.x) / this.sensitivity;
        float y = (moveEvent.getY() - this.lastPoint.y) / this.sensitivity;
        this.lastPoint.set(moveEvent.getX(), moveEvent.getY());
        double currentAngle = this.angle;
        float fCos = (float) Math.cos(currentAngle);
        float fSin = (float) Math.sin(currentAngle);
        PointF pointF = this.delta;
        // At angle pi, cos is -1 and sin is about 0; with sensitivity 2, a 10px drag to the right
        // gives x = 5, so delta.x rises by 5.
        pointF.x -= (x * fCos) - (y * fSin);
        // Vertical movement accumulates but is clamped to -45..45; at 44, a step of +5 stops at
        // 45.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (fCos * y) + (fSin * x) + pointF.y));
        this.listener.onScrollChange(this.delta);
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.listener.onSingleTapUp(motionEvent);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
