/*
 * Pairs a non-null Throwable cause with a boolean recoverable flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface RecoverableError {
    @NotNull
    Throwable getCause();

    boolean getRecoverable();
}
