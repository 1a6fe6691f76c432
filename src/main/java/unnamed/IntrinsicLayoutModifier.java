/*
 * Base layout modifier node that leaves measurement to subclasses but answers all four intrinsic
 * size queries by passing them straight to the wrapped measurable. As a result, the modifier never
 * alters min or max intrinsic width or height, whatever its measure does with constraints.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class IntrinsicLayoutModifier extends LayoutModifierNode implements IntrinsicSizeModifier {
    public static final int $stable = 0;

    /**
     * Subclasses supply the real measurement under the given constraints; the intrinsic queries
     * below bypass it entirely.
     */
    @Override
    @NotNull
    public abstract MeasureResult measure_3p2s80s(@NotNull androidx.compose.ui.layout.z scope, @NotNull Measurable measurable, long constraints);

    @Override
    public int maxIntrinsicHeight(@NotNull IntrinsicMeasureScope measureScope, @NotNull IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicWidth(@NotNull IntrinsicMeasureScope measureScope, @NotNull IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(@NotNull IntrinsicMeasureScope measureScope, @NotNull IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int minIntrinsicWidth(@NotNull IntrinsicMeasureScope measureScope, @NotNull IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }
}
