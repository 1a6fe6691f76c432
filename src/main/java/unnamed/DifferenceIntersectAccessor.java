/*
 * Exposes the shared RtfBounds difference and intersect values through instance getters; the
 * constructor takes a marker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DifferenceIntersectAccessor {
    public DifferenceIntersectAccessor(DefaultConstructorMarker marker) {
    }

    public final int getDifference_rtfAjoo() {
        return RtfBounds.difference;
    }

    public final int getIntersect_rtfAjoo() {
        return RtfBounds.intersect;
    }
}
