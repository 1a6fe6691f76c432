/*
 * Horizontal arrangement that spaces children evenly by delegating to
 * Arrangement.placeSpaceEvenly, which writes each child's offset into the output array. Its fixed
 * spacing is zero dp, and toString returns a fixed name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SpaceEvenlyArrangement implements HorizontalArrangement {
    public final float spacing;

    public SpaceEvenlyArrangement() {
        this.spacing = Dp.constructor_impl(0.0f);
    }

    @Override
    public float getSpacing_D9Ej5fM() {
        return this.spacing;
    }

    @Override
    public void arrange(@NotNull m94 scope, int totalSize, @NotNull int[] sizes, @NotNull LayoutDirection layoutDirection, @NotNull int[] outPositions) {
        // Right-to-left layouts pass true so positions are produced in reverse order;
        // left-to-right keeps the input order.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangement.INSTANCE.placeSpaceEvenly$foundation_layout_release(totalSize, sizes, outPositions, false);
        } else {
            Arrangement.INSTANCE.placeSpaceEvenly$foundation_layout_release(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public void arrange(@NotNull m94 scope, int totalSize, @NotNull int[] size, @NotNull int[] outPosition) {
        // The overload without a layout direction always places children in input order.
        Arrangement.INSTANCE.placeSpaceEvenly$foundation_layout_release(totalSize, size, outPosition, false);
    }

    @Override
    @NotNull
    public String toString() {
        return "Arrangement#SpaceEvenly";
    }
}
