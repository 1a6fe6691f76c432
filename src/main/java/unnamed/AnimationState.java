/*
 * A singleton AnimationInfo that describes a settled state. Source and target are both Compose's
 * never-provided rect rulers, fraction and duration are zero, alpha is full, and it reports
 * visible but not animating.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnimationState implements AnimationInfo {
    @NotNull
    public static final AnimationState INSTANCE = new AnimationState();
    public static final int $stable = 0;

    @Override
    @NotNull
    public RectRulers getSource() {
        return androidx.compose.ui.layout.s0.getNeverProvidedRectRulers();
    }

    @Override
    @NotNull
    public RectRulers getTarget() {
        return androidx.compose.ui.layout.s0.getNeverProvidedRectRulers();
    }

    @Override
    public float getFraction() {
        // A zero fraction paired with isAnimating false means no progress is ever reported.
        return 0.0F;
    }

    @Override
    public float getAlpha() {
        return 1.0F;
    }

    @Override
    public boolean isAnimating() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public long getDurationMillis() {
        return 0L;
    }
}
