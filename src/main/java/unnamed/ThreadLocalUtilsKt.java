package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadLocalUtilsKt {
    @NotNull
    public static final <T> ThreadLocal<T> commonThreadLocal(@NotNull Block initializer) {
        // Each call returns a new, separate ThreadLocal instance.
        return new ThreadLocal<>();
    }
}
