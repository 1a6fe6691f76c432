/*
 * Color connector whose transforms return their input unchanged.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdentityColorTransform extends ColorConnector {
    public IdentityColorTransform(ColorSpaceModel source, ColorSpaceModel destination, int renderIntent, DefaultConstructorMarker marker) {
        super(source, destination, renderIntent, marker);
    }

    @Override
    public float[] transform(float[] values) {
        // Returns the same array instance, not a copy, so writing to the result also changes the
        // caller's input.
        return values;
    }

    @Override
    public long transformToColor_l2rxGTc$ui_graphics_release(long color) {
        return color;
    }
}
