/*
 * Runs a Callable as a CombinedFutureTask on the given executor and passes its return value to the
 * settable future through set. The callable must be non-null at construction. Any throwable it
 * raises, checked ones included, leaves runTask unchanged and unwrapped.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends CombinedFutureTask {
    public final SettableCombinedFuture future;
    private final Callable<Object> callable;

    public CallableFutureTask(SettableCombinedFuture future, Callable<Object> callable, Executor executor) {
        super(future, executor);
        this.future = future;
        this.callable = Preconditions.checkNotNull(callable);
    }

    @Override
    public final Object runTask() {
        try {
            return callable.call();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, which
            // needs a return or throw here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String describeTask() {
        return callable.toString();
    }

    @Override
    public final void deliverResult(Object obj) {
        future.set(obj);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
