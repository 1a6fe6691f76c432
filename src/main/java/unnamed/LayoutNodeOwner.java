/*
 * Exposes a tba node, with density and layout-direction hooks defaulting to no-ops.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LayoutNodeOwner {

    @NotNull
    tba getNode();

    default void onDensityChange() {
    }

    default void onLayoutDirectionChange() {
    }
}
