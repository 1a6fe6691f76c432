package unnamed;

import android.graphics.RectF;

/**
 * Callbacks for an insets animation: start, progress and end, plus changes to the insets and the
 * color hint.
 */
public interface InsetsAnimationListener {
    void onAnimationEnd();

    void onAnimationProgress(int i, t78 insets, RectF rectF);

    void onAnimationStart();

    void onColorHintChanged(int i);

    void onInsetsChanged(t78 insets, t78 insets2);
}
