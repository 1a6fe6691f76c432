/*
 * Declares what a card view implementation needs from its host: the corner radius and compat
 * padding flag, and setters for the background drawable and shadow padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface CardViewDelegate {
    float getRadius();

    boolean isCompatPaddingEnabled();

    void setBackgroundDrawable(@Nullable Drawable drawable);

    void setShadowPadding(int left, int top, int right, int bottom);
}
