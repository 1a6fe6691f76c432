/*
 * Creates a new ThreadLocal with no initial value, so get returns null on each thread until set.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import org.jetbrains.annotations.NotNull;

public abstract class ThreadLocalUtilsKt {
    @NotNull
    public static final <T> ThreadLocal<T> commonThreadLocal(@NotNull Symbol initializer) {
        return new ThreadLocal<>();
    }
}
