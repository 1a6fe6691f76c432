/*
 * Supplies drop and inner shadow painters. By default each call builds a new painter from the
 * bounds and params, and clearCache does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface PainterFactory {
    default void clearCache() {
    }

    @NotNull
    default DropShadowPainter createDropShadowPainter(@NotNull ShadowBounds bounds, @NotNull ShadowParams params) {
        return new DropShadowPainter(bounds, params);
    }

    @NotNull
    default InnerShadowPainter createInnerShadowPainter(@NotNull ShadowBounds bounds, @NotNull ShadowParams params) {
        return new InnerShadowPainter(bounds, params);
    }
}
