/*
 * A ProgressBar that can be drawn and touched as a vertical bar. The rotation styled attribute
 * selects 0, 90 or 270 degrees. For 90 and 270, measurement and size changes swap width and
 * height, so the superclass lays out a horizontal bar along the view's height. onDraw then rotates
 * the canvas to stand that bar upright. Touches map the y coordinate to progress, so the bar can
 * be dragged vertically.
 */
package inc.selsaren.passicon.ui.event.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import unnamed.AppLog;
import unnamed.StyleableResources;

public class CustomSeekBar extends ProgressBar {
    public static final int ROTATION_ANGLE_DEFAULT = 0;
    public static final int ROTATION_ANGLE_CW_90 = 90;
    public static final int ROTATION_ANGLE_CW_270 = 270;
    /**
     * Any value other than 90 or 270 behaves like 0, a normal horizontal bar. The one-argument
     * constructor reads no attributes and keeps 0.
     */
    public int rotation = ROTATION_ANGLE_DEFAULT;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(attrs != null) {
            // The style passed to the constructor is used as the default style attribute when
            // resolving the rotation.
            TypedArray styledAttrs = context.obtainStyledAttributes(
                    attrs, StyleableResources.CustomSeekBar, defStyle, 0);
            rotation = styledAttrs.getInteger(
                    StyleableResources.CustomSeekBar_seekbar_rotation, ROTATION_ANGLE_DEFAULT);
            // The TypedArray is recycled as soon as the single integer is read.
            styledAttrs.recycle();
        }
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(
                    attrs, StyleableResources.CustomSeekBar, 0, 0);
            rotation = styledAttrs.getInteger(
                    StyleableResources.CustomSeekBar_seekbar_rotation, ROTATION_ANGLE_DEFAULT);
            styledAttrs.recycle();
        }
    }

    /**
     * Replaces the progress drawable with a transparent color, so neither the track nor the
     * progress is drawn.
     */
    public void clearBackground() {
        ColorDrawable background =
                new ColorDrawable(this.getResources().getColor(android.R.color.transparent));
        setProgressDrawable(background);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // At 90 the rotate and translate map the bar's start to the bottom edge, so it fills
        // upward. At 270 the start maps to the top edge and the bar fills downward.
        if (rotation == ROTATION_ANGLE_CW_90) {
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else if (rotation == ROTATION_ANGLE_CW_270) {
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }

        super.onDraw(canvas);
    }

    @Override
    public synchronized final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures with swapped specs, and the result is swapped back. A bar 300
        // wide and 40 tall as measured is reported as 40 wide and 300 tall.
        if (rotation == ROTATION_ANGLE_CW_90 || rotation == ROTATION_ANGLE_CW_270) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (rotation == ROTATION_ANGLE_CW_90 || rotation == ROTATION_ANGLE_CW_270) {
            // The superclass receives swapped sizes, so it sizes its drawables along the view's
            // long vertical side.
            super.onSizeChanged(h, w, oldh, oldw);
        } else {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the size logic with zero old sizes so the drawable bounds are recomputed in the
        // rotated frame after each progress change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled bar leave the event unconsumed.
        if (!isEnabled()) {return false;}

        if(rotation != ROTATION_ANGLE_CW_90 && rotation != ROTATION_ANGLE_CW_270) {
            return super.onTouchEvent(event);
        }

        // ACTION_MOVE falls through into DOWN and UP, so dragging updates progress continuously.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                int progress = 0;
                // The top of the view is max and the bottom is 0; the 270 branch inverts it. With max 100
                // and height 400, a touch at y=100 gives 100-25=75.
                progress = getMax() - (int) ((getMax() * event.getY()) / getHeight());

                // At 270 the value is inverted. With max 100, a touch at y=100 of height 400 gives
                // 75, which becomes 25, so 0 sits at the top.
                if (rotation == ROTATION_ANGLE_CW_90) {
                    this.setProgress(progress);
                } else if (rotation == ROTATION_ANGLE_CW_270) {
                    this.setProgress(getMax() - progress);
                }
                AppLog.info("Progress : " + getProgress());
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
            default:
                break;
        }
        // In rotated mode every action is consumed, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }
}
