/*
 * Abstract BaseProvider whose constructor ignores its marker and always passes true and null
 * upward.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StableBaseProvider extends unnamed.BaseProvider {
    public static final int $stable = 0;

    public StableBaseProvider(DefaultConstructorMarker marker) {
        super(true, null);
    }
}
