/*
 * Reads a key from a PropertyConfiguration, passing NullResultFunction.INSTANCE as the fallback
 * and casting the result unchecked to the caller's type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewReaders {
    @Nullable
    public static final <T> T getOrNull(@NotNull PropertyConfiguration configuration, @NotNull PropertyKey key) {
        return (T) configuration.getOrElseNullable(key, NullResultFunction.INSTANCE);
    }
}
