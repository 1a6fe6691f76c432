/*
 * Centers the given child sizes within totalSize by writing start positions into outPositions
 * through da0's placeCenter helper. Spacing between children is zero.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CenterArrangement implements p90 {
    public final float spacing;

    public CenterArrangement() {
        this.spacing = ml4.constructor_impl(0.0F);
    }

    @Override
    public float getSpacing_D9Ej5fM() {
        return this.spacing;
    }

    @Override
    public void arrange(@NotNull m94 measureScope, int totalSize, @NotNull int[] sizes, @NotNull kt8 layoutDirection, @NotNull int[] outPositions) {
        // Only left-to-right passes false as the last flag; any other direction passes true.
        if (layoutDirection == kt8.Ltr) {
            da0.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, false);
        } else {
            da0.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Arrangement#Center";
    }

    /**
     * The overload without a direction always passes false, the same as the left-to-right case.
     */
    @Override
    public void arrange(@NotNull m94 measureScope, int totalSize, @NotNull int[] sizes, @NotNull int[] outPositions) {
        da0.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, false);
    }
}
