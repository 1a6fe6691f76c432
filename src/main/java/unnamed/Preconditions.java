/*
 * Throws IllegalArgumentException when a condition fails, building the message lazily so the
 * supplier runs only on failure.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public abstract class Preconditions {
    public static final void requirePrecondition(boolean condition, @NotNull Function0 lazyMessage) {
        if (!condition) {
            // The supplier's result is cast to String; a non-String result throws
            // ClassCastException instead.
            throwIllegalArgumentException((String) lazyMessage.invoke());
        }
    }

    public static final void throwIllegalArgumentException(@NotNull String message) {
        throw new IllegalArgumentException(message);
    }
}
