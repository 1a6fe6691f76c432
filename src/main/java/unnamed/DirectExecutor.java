/*
 * Executor that runs each task synchronously on the calling thread, so any exception reaches the
 * caller directly.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {

    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
