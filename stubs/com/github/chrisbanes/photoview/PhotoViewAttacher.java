/*
 * Stand-in for PhotoView's attacher (com.github.chrisbanes:PhotoView, JitPack only): lays the image out by its scale
 * type (base matrix) and applies the user's zoom and pan (supplementary matrix) from pinch, drag and double-tap gestures.
 */
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * baseMatrix fits the drawable to the view by scale type and suppMatrix holds the user's pinch,
 * drag and double-tap zoom and pan; apply sets their product as the image matrix after each
 * change.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float minScale = 1f;
    private float midScale = 1.75f;
    private float maxScale = 3f;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = getScale() * factor;
                if (target > maxScale) factor = maxScale / getScale();
                if (target < minScale) factor = minScale / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are not clamped here, whereas PhotoView keeps the image's edges in view
                // and also flings.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }
        });
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // PhotoView's own double tap: minimum -> medium -> maximum -> minimum.
                float scale = getScale();
                if (scale < midScale) setScale(midScale, e.getX(), e.getY(), true);
                else if (scale < maxScale) setScale(maxScale, e.getX(), e.getY(), true);
                else setScale(minScale, e.getX(), e.getY(), true);
                return true;
            }
        });
    }

    public float getMinimumScale() { return minScale; }
    /**
     * No min < mid < max check here, whereas PhotoView throws on a bad order.
     */
    public void setMinimumScale(float scale) { minScale = scale; }
    public float getMediumScale() { return midScale; }
    public void setMediumScale(float scale) { midScale = scale; }
    public float getMaximumScale() { return maxScale; }
    public void setMaximumScale(float scale) { maxScale = scale; }

    public ImageView.ScaleType getScaleType() { return scaleType; }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX returns silently here, whereas PhotoView throws for it.
        if (scaleType == null || scaleType == ImageView.ScaleType.MATRIX) return;
        this.scaleType = scaleType;
        update();
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    /** The user's zoom, from the supplementary matrix. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Out-of-range scales are ignored here, where PhotoView throws, and animate is unused, so
        // the zoom jumps.
        if (scale < minScale || scale > maxScale) return;
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focalX, focalY);
        apply();
    }

    /** The drawable's bounds as drawn now, or null without a drawable. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    /** Replaces the user's zoom and pan with the given matrix. */
    public boolean setDisplayMatrix(Matrix finalMatrix) {
        if (finalMatrix == null) throw new IllegalArgumentException("Matrix cannot be null");
        if (imageView.getDrawable() == null) return false;
        suppMatrix.set(finalMatrix);
        apply();
        return true;
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /** Lays the drawable out again for the view's size and scale type, dropping any zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
            float scale;
            if (scaleType == ImageView.ScaleType.CENTER_CROP) scale = Math.max(viewWidth / w, viewHeight / h);
            else if (scaleType == ImageView.ScaleType.CENTER) scale = 1f;
            else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) scale = Math.min(1f, Math.min(viewWidth / w, viewHeight / h));
            else scale = Math.min(viewWidth / w, viewHeight / h);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
        }
        apply();
    }

    private void apply() {
        imageView.setImageMatrix(getDrawMatrix());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled;
    }
}
