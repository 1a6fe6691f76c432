/*
 * Computes a ripple's start and end radii from a packed width and height.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class RippleRadiusCalculator {
    public static final float RippleRadiusPaddingDp = Dp.constructor_impl(10.0F);

    public static final float getRippleEndRadius_cSwnlzA(@NotNull MeasureScope measureScope, boolean bounded, long size) {
        float f;
        // Half the diagonal reaches every corner from the centre; e.g. a 30 by 40 px size has a
        // diagonal of 50, so the half distance is 25.
        float halfDistance = PackedOffset2.getDistance_impl(Offsets.Offset(PackedSize.getWidth_impl(size), PackedSize.getHeight_impl(size))) / 2.0f;
        // Bounded ripples add 10 dp converted to px; unbounded ones add nothing.
        if (bounded) {
            f = measureScope.toPx_0680j_4(RippleRadiusPaddingDp);
        } else {
            f = 0.0f;
        }
        return halfDistance + f;
    }

    public static final float getRippleStartRadius_uvyYCjk(long size) {
        // Starts at 30 percent of the larger side; e.g. a 30 by 40 size gives 0.3 × 40 = 12.
        return Math.max(PackedSize.getWidth_impl(size), PackedSize.getHeight_impl(size)) * 0.3f;
    }
}
