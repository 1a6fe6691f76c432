/*
 * Places children along one axis: arrange writes each child's position into outPositions from the
 * total size and child sizes; spacing defaults to zero dp.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RowColumnArrangement {
    void arrange(@NotNull MeasureScope measureScope, int totalSize, @NotNull int[] sizes, @NotNull LayoutDirection layoutDirection, @NotNull int[] outPositions);

    default float getSpacing_D9Ej5fM() {
        return Dp.constructor_impl(0.0F);
    }
}
