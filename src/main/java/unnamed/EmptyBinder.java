/*
 * Stateless holder whose only constructor takes a marker and ignores it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyBinder {

    public EmptyBinder(DefaultConstructorMarker marker) {
    }

}
