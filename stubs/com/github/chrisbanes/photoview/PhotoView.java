/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only from JitPack, not Maven Central): an ImageView
 * whose image can be pinch-zoomed, panned and double-tapped, through a PhotoViewAttacher. Only the members the app
 * calls: scale limits, scale, scale type and display rect through the attacher, a double-tap listener, a display matrix.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    public float getMaximumScale() {
        return attacher.getMaximumScale();
    }

    public void setMaximumScale(float maximumScale) {
        attacher.setMaximumScale(maximumScale);
    }

    public float getMinimumScale() {
        return attacher.getMinimumScale();
    }

    public void setMinimumScale(float minimumScale) {
        attacher.setMinimumScale(minimumScale);
    }

    public float getMediumScale() {
        return attacher.getMediumScale();
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setScale(float scale, boolean animate) {
        attacher.setScale(scale, getWidth() / 2f, getHeight() / 2f, animate);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        attacher.setScale(scale, focalX, focalY, animate);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        attacher.setOnDoubleTapListener(listener);
    }

    public boolean setDisplayMatrix(Matrix finalMatrix) {
        return attacher.setDisplayMatrix(finalMatrix);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) attacher.update();
        return changed;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) attacher.update();
    }
}
