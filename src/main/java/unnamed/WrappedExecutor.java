/*
 * Executor that wraps each task in a WrappedRunnable before passing it to the given
 * ExecutorService, which decides the thread and the order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappedExecutor implements Executor {
    public final Executor delegate;

    public WrappedExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override  // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.delegate.execute(new WrappedRunnable(runnable));
    }
}
