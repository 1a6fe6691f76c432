/*
 * Declares a layout scope exposing layout direction, density, font scale and a LayoutNode.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComposeLayoutScope extends androidx.compose.ui.layout.z {
    @Override
    @NotNull
    LayoutDirection getLayoutDirection();

    @NotNull
    LayoutNode getLayoutNode();

    @Override
    float getDensity();

    @Override
    float getFontScale();
}
