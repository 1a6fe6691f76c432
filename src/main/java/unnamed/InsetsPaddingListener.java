/*
 * Adds system window insets to a RelativePadding, applies that padding to the view, then passes
 * the same insets and padding to an optional delegate, or returns the insets unchanged. The bottom
 * inset is added directly. The left and right insets go to start or end depending on layout
 * direction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A specialized {@link OnApplyInsetsListener} that applies system window insets to the view's
 * padding and then passes them on to {@code delegate}, if one is set.
 */
public final class InsetsPaddingListener implements OnApplyInsetsListener {

    public final OnApplyInsetsListener delegate;

    /**
     * Each flag enables one side; there is no top flag, so the top padding is never changed here.
     */
    public final boolean applyBottom;
    public final boolean applyLeft;
    public final boolean applyRight;

    public InsetsPaddingListener(
            boolean applyBottom,
            boolean applyLeft,
            boolean applyRight,
            OnApplyInsetsListener delegate) {

            this.applyBottom = applyBottom;
            this.applyLeft = applyLeft;
            this.applyRight = applyRight;
            this.delegate = delegate;
    }

    @Override
    @NonNull
    public InsetsCompat onApplyWindowInsets(
            View view,
            @NonNull InsetsCompat insets,
            @NonNull RelativePadding padding) {
        if (applyBottom) {
            padding.bottom += insets.getSystemWindowInsetBottom();
        }

        // In RTL the physical left edge is the logical end, so the left inset goes to end and the
        // right inset to start; for example, a left inset of 24 with start 8 and end 8 in RTL
        // gives end 32.
        boolean isRtl = KeyboardUtils.isLayoutRtl(view);

        if (applyLeft) {
            if (isRtl) {
                padding.end += insets.getSystemWindowInsetLeft();
            } else {
                padding.start += insets.getSystemWindowInsetLeft();
            }
        }

        if (applyRight) {
            if (isRtl) {
                padding.start += insets.getSystemWindowInsetRight();
            } else {
                padding.end += insets.getSystemWindowInsetRight();
            }
        }

        // Padding is applied before the delegate runs, so the delegate receives the
        // already-adjusted padding object and may change it further.
        padding.applyToView(view);
        // Without a delegate, the insets are returned as received rather than consumed.
        return delegate != null ? delegate.onApplyWindowInsets(view, insets, padding) : insets;
    }

}
