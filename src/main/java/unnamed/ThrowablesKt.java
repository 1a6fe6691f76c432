package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ThrowablesKt {
    /**
     * Sets {@code cause} as the cause of {@code throwable}.
     */
    public static final void initCauseBridge(@NotNull Throwable throwable, @NotNull Throwable cause) {
        // Throws if a cause is already set or if cause is throwable itself.
        throwable.initCause(cause);
    }
}
