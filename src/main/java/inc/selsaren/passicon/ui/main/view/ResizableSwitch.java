/*
 * Draws a switch as a pill-shaped track with a circular thumb and implements Checkable. checked
 * picks the track color and the thumb's end position. thumbPosition is the thumb's center x, set
 * directly by updateThumbPosition or through the animator that animateThumb starts. Outside edit
 * mode the view registers a SwitchToggleClickListener on itself. Listeners passed to
 * setOnClickListener are only stored, and toggle calls them after the state changes.
 */
package inc.selsaren.passicon.ui.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Checkable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SwitchToggleClickListener;
import unnamed.CommonUtilsKt;
import unnamed.ThumbUpdateListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResizableSwitch extends View implements Checkable {
    public static final int $stable = 0;
    public View.OnClickListener clickListener;
    public boolean checked;
    public float thumbPosition;
    public final int checkedColor = Color.parseColor("#5F1FB8");
    public final int uncheckedColor = Color.parseColor("#A2A2A2");
    public final Paint trackPaint;
    public final Paint thumbPaint;
    public final RectF trackRect;

    public ResizableSwitch(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public ResizableSwitch(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ResizableSwitch(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag 1 is ANTI_ALIAS_FLAG, and the thumb color -1 is opaque white.
        this.trackPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setColor(-1);
        this.thumbPaint = paint;
        this.trackRect = new RectF();
        // In the layout preview the switch shows as checked and gets no click handling.
        if (this.isInEditMode()) {
            this.checked = true;
            this.updateThumbPosition();
        } else {
            // super is used because this class's own setOnClickListener only stores the listener.
            super.setOnClickListener(new SwitchToggleClickListener(this));
        }

    }

    // Kotlin default-arguments constructor: bits 2 and 4 of the mask reset attrs and defStyleAttr
    public ResizableSwitch(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final float getThumbRadius() {
        // Keeps the thumb 2dp inside the track edge. If getDp(2) is 4 px, a 40 px tall switch has
        // a thumb radius of 16.
        return (float)this.getHeight() / 2.0F - CommonUtilsKt.getDp(2);
    }

    public final void animateThumb() {
        float start = this.thumbPosition;
        float end;
        if (this.checked) {
            // Checked ends 2dp from the right edge and unchecked ends 2dp from the left. With the
            // numbers above and a width of 80, the centers are 60 and 20.
            end = (float)this.getWidth() - this.getThumbRadius() - CommonUtilsKt.getDp(2);
        } else {
            end = this.getThumbRadius() + CommonUtilsKt.getDp(2);
        }

        // Runs from the current thumbPosition to the end for the new state over 200 ms, and
        // ThumbUpdateListener receives each animated value.
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ThumbUpdateListener(this, 10));
        animator.start();
    }

    public final void updateThumbPosition() {
        // Uses the same end points as animateThumb but without animation. Before layout the width
        // is 0, so onSizeChanged computes the position again.
        this.thumbPosition = this.checked ? (float)this.getWidth() - this.getThumbRadius() - CommonUtilsKt.getDp(2) : this.getThumbRadius() + CommonUtilsKt.getDp(2);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int color = this.checked ? this.checkedColor : this.uncheckedColor;
        this.trackPaint.setColor(color);
        // A radius of half the height turns the ends of the track into semicircles.
        float radius = (float)this.getHeight() / 2.0F;
        canvas.drawRoundRect(this.trackRect, radius, radius, this.trackPaint);
        canvas.drawCircle(this.thumbPosition, (float)this.getHeight() / 2.0F, this.getThumbRadius(), this.thumbPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track bounds and the thumb position both depend on the size, so both are refreshed
        // here.
        this.trackRect.set(0.0F, 0.0F, (float)w, (float)h);
        this.updateThumbPosition();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // This always animates, while setChecked(checked, false) jumps straight to the end.
        // invalidate redraws the track color right away.
        this.animateThumb();
        this.invalidate();
    }

    public final void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        if (animate) {
            this.animateThumb();
        } else {
            this.updateThumbPosition();
        }
        this.invalidate();
    }

    // Keeps the listener for toggle() instead of registering it on the view
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public void toggle() {
        // The state changes before the listener runs, so isChecked already returns the new value
        // inside onClick.
        this.setChecked(!this.checked);
        OnClickListener listener = this.clickListener;
        if (listener != null) {
            listener.onClick(this);
        }

    }
}
