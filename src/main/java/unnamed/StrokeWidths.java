/*
 * Exposes three Dp constants (hairline, infinity and unspecified) as float getters. The
 * constructor takes a Kotlin marker and stores nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StrokeWidths {
    public StrokeWidths(DefaultConstructorMarker $constructor_marker) {
    }

    public final float getHairline_D9Ej5fM() {
        return Dp.Hairline;
    }

    public final float getInfinity_D9Ej5fM() {
        return Dp.Infinity;
    }

    public final float getUnspecified_D9Ej5fM() {
        return Dp.Unspecified;
    }
}
