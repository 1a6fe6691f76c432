/*
 * Unchecked Error that carries a message together with the underlying cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InitializationError extends Error {
    public InitializationError(@NotNull String message, @NotNull Throwable cause) {
        super(message, cause);
    }
}
