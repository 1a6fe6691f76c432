/*
 * Vertical arrangement that hands totalSize, sizes and outPositions to the shared placement
 * helper, passing false as its last flag; toString gives a fixed label.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BottomArrangement implements VerticalArrangement {

    @Override
    public void arrange(@NotNull LayoutDensity measureScope, int totalSize, @NotNull int[] sizes, @NotNull int[] outPositions) {
        Linearlayout.INSTANCE.placeRightOrBottom$foundation_layout_release(totalSize, sizes, outPositions, false);
    }

    @Override
    @NotNull
    public String toString() {
        return "Arrangement#Bottom";
    }
}
