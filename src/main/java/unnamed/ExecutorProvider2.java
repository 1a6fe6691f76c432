/*
 * ValueFactory for an Executor: each get builds a new WrappedExecutor around a fresh single-thread
 * executor, while create returns the shared holder instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider2 implements ValueFactory {
    public static ExecutorProvider2 create() {
        return ExecutorProviderHolder.INSTANCE;
    }

    public static Executor executor() {
        return ProvisionChecks.checkNotNullFromProvides(new WrappedExecutor(Executors.newSingleThreadExecutor()));
    }

    @Override
    public Executor get() {
        return executor();
    }
}
