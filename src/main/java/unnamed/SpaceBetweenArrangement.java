/*
 * Arrangement that places items so the free space falls between them, delegating the position
 * calculation to placeSpaceBetween; its spacing value is zero.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SpaceBetweenArrangement implements p90 {
    public final float spacing;

    @Override
    public void arrange(@NotNull m94 density, int totalSize, @NotNull int[] sizes, @NotNull kt8 layoutDirection, @NotNull int[] outPositions) {
        // Only Ltr passes false as the last argument and every other direction passes true; the
        // overload without a direction always passes false.
        if (layoutDirection == kt8.Ltr) {
            da0.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, false);
        } else {
            da0.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, true);
        }

    }

    @Override
    public float getSpacing_D9Ej5fM() {
        return this.spacing;
    }

    @Override
    @NotNull
    public String toString() {
        return "Arrangement#SpaceBetween";
    }

    @Override
    public void arrange(@NotNull m94 density, int totalSize, @NotNull int[] sizes, @NotNull int[] outPositions) {
        da0.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, false);
    }

    public SpaceBetweenArrangement() {
        this.spacing = ml4.constructor_impl(0.0F);
    }
}
