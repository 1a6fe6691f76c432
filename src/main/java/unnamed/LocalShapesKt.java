/*
 * Holds one static composition local for shapes, created once with LocalShapesDefaults.INSTANCE as
 * its default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class LocalShapesKt {
    public static final ProvidedLocal LocalShapes;

    static {
        LocalShapes = CompositionLocalFactory.staticCompositionLocalOf(LocalShapesDefaults.INSTANCE);
    }

    @NotNull
    public static final ProvidedLocal getLocalShapes() {
        return LocalShapes;
    }
}
