/*
 * Returns PackedSize.Unspecified as a long through getUnspecified_L26CHvs; the constructor takes a
 * marker argument and keeps no state.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnspecifiedProvider {
    public UnspecifiedProvider(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final long getUnspecified_L26CHvs() {
        return PackedSize.Unspecified;
    }
}
