/*
 * Contract for a layout node that measures its content. Implementers must provide getNode and
 * measure, and the four intrinsic size queries default to shared helpers on aza.INSTANCE. Each
 * helper receives this modifier in its own wrapper (au8, bu8, cu8 or du8), plus the scope, the
 * measurable and the fixed opposite dimension.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IntrinsicSizeModifier extends b84 {
    @Override
    @NotNull
    tba getNode();

    @NotNull
    yw9 measure_3p2s80s(@NotNull androidx.compose.ui.layout.z scope, @NotNull mw9 measurable, long constraints);

    default int maxIntrinsicHeight(@NotNull qc8 scope, @NotNull oc8 measurable, int width) {
        return aza.INSTANCE.maxHeight$ui_release(new au8(this), scope, measurable, width);
    }

    default int maxIntrinsicWidth(@NotNull qc8 scope, @NotNull oc8 measurable, int height) {
        return aza.INSTANCE.maxWidth$ui_release(new bu8(this), scope, measurable, height);
    }

    default int minIntrinsicHeight(@NotNull qc8 scope, @NotNull oc8 measurable, int width) {
        return aza.INSTANCE.minHeight$ui_release(new cu8(this), scope, measurable, width);
    }

    default int minIntrinsicWidth(@NotNull qc8 scope, @NotNull oc8 measurable, int height) {
        return aza.INSTANCE.minWidth$ui_release(new du8(this), scope, measurable, height);
    }
}
