/*
 * Clips everything the layout draws, children included, to a rectangle with rounded corners.
 * clipPath is rebuilt from the view size and cornerRadius whenever either changes, through
 * onSizeChanged or setCornerRadiusPx. draw applies the path around the normal drawing. A zero or
 * negative radius, or a view with no size yet, leaves the path empty and the drawing unclipped.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundedClipConstraintLayout extends ConstraintLayout {
    /**
     * Radius in pixels, 20 by default. Writing the field directly skips the clipPath rebuild that
     * setCornerRadiusPx performs.
     */
    public float cornerRadius = 20.0F;
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public RoundedClipConstraintLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public RoundedClipConstraintLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public RoundedClipConstraintLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Kotlin default-arguments constructor: bits 2 and 4 of the mask reset attrs and defStyleAttr
    public RoundedClipConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        if (this.getCornerRadiusPx() > 0.0F && !this.clipPath.isEmpty()) {
            // restoreToCount in finally removes the clip even if drawing a child throws.
            int saved = canvas.save();
            canvas.clipPath(this.clipPath);

            try {
                super.draw(canvas);
            } finally {
                canvas.restoreToCount(saved);
            }

        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateClipPath();
    }

    public final float getCornerRadiusPx() {
        return this.cornerRadius;
    }

    public final void updateClipPath() {
        this.clipPath.reset();
        // When these checks fail, reset above leaves the path empty, and draw treats an empty path
        // as no clipping.
        if (!(this.cornerRadius <= 0.0F) && this.getWidth() > 0 && this.getHeight() > 0) {
            this.clipRect.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
            this.clipPath.addRoundRect(this.clipRect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            this.clipPath.close();
        }
    }

    public final void setCornerRadiusPx(float value) {
        // Equal values return early, which avoids a path rebuild and a redraw.
        if (this.cornerRadius != value) {
            this.cornerRadius = value;
            this.updateClipPath();
            this.invalidate();
        }
    }

}
