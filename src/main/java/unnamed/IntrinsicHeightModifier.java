/*
 * Compose layout node that fixes a child's height to its min or max intrinsic height, as chosen by
 * the height mode, measured at the incoming maximum width. Both intrinsic height queries answer
 * with the same chosen measurement, so parents asking either one see the height this node will
 * impose.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class IntrinsicHeightModifier extends IntrinsicSizeNode {
    /**
     * Whether incoming constraints are enforced. Exposed through getEnforceIncoming and
     * setEnforceIncoming.
     */
    public boolean enforceIncoming;
    public IntrinsicSizeMode height;

    public IntrinsicHeightModifier(@NotNull IntrinsicSizeMode height, boolean enforceIncoming) {
        this.height = height;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public long calculateContentConstraints_l58MMJ0(@NotNull androidx.compose.ui.layout.MeasureScope measureScope, @NotNull Measurable measurable, long constraints) {
        int intrinsicHeight;
        if (height == IntrinsicSizeMode.Min) {
            // Measures the child's intrinsic height for the widest width the incoming constraints
            // allow.
            intrinsicHeight = measurable.minIntrinsicHeight(LayoutConstraints.getMaxWidth_impl(constraints));
        } else {
            intrinsicHeight = measurable.maxIntrinsicHeight(LayoutConstraints.getMaxWidth_impl(constraints));
        }
        // Clamps negative intrinsic heights to 0 before building fixed-height constraints.
        int coercedHeight = intrinsicHeight < 0 ? 0 : intrinsicHeight;
        return LayoutConstraints.Companion.fixedHeight_OenEA2s(coercedHeight);
    }

    @Override
    public boolean getEnforceIncoming() {
        return this.enforceIncoming;
    }

    @NotNull
    public final IntrinsicSizeMode getHeight() {
        return this.height;
    }

    @Override
    public int maxIntrinsicHeight(@NotNull IntrinsicMeasureScope intrinsicMeasureScope, @NotNull IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Uses the mode, not the query kind. With mode Min, both maxIntrinsicHeight and
        // minIntrinsicHeight return the child's min intrinsic height for width i.
        if (this.height == IntrinsicSizeMode.Min) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicHeight(@NotNull IntrinsicMeasureScope intrinsicMeasureScope, @NotNull IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.height == IntrinsicSizeMode.Min) {
            return intrinsicMeasurable.minIntrinsicHeight(i);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public void setEnforceIncoming(boolean z) {
        this.enforceIncoming = z;
    }

    public final void setHeight(@NotNull IntrinsicSizeMode height) {
        this.height = height;
    }
}
