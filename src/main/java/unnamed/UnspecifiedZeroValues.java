/*
 * Accessors for two packed long color values, the unspecified one and the zero one, both read from
 * ColorConstants. The instance has no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnspecifiedZeroValues {
    public UnspecifiedZeroValues(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final long getUnspecified_RKDOV3M() {
        return ColorConstants.UNSPECIFIED;
    }

    public final long getZero_RKDOV3M() {
        return ColorConstants.ZERO;
    }
}
