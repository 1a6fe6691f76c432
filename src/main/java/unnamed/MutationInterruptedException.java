/*
 * Cancellation signal carrying the fixed message "Mutation interrupted" and no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class MutationInterruptedException extends CancellationException {
    @NotNull
    @Override
    public Throwable fillInStackTrace() {
        // Replaces stack capture with an empty trace, so creating or throwing one never walks the
        // call stack.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }
}
