/*
 * Callback contract for insets and their animation: start, per-step progress with insets and a
 * rectangle, end, color hint changes and inset changes.
 */
package unnamed;

import android.graphics.RectF;
import androidx.core.graphics.Insets;

public interface InsetsAnimationListener {
    void onAnimationEnd();

    void onAnimationProgress(int i, Insets insets, RectF rectF);

    void onAnimationStart();

    void onColorHintChanged(int i);

    void onInsetsChanged(Insets insets, Insets insets2);
}
