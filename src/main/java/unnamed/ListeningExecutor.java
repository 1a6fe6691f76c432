/*
 * An ExecutorService whose submit methods return Guava ListenableFutures, so callers can attach
 * completion listeners. The invokeAll methods still return plain Futures. The interface is also
 * AutoCloseable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ListeningExecutor extends ExecutorService, AutoCloseable {
    @Override
    ListenableFuture submit(Runnable runnable);

    @Override
    <T> ListenableFuture submit(Runnable runnable, T result);

    @Override
    <T> ListenableFuture submit(Callable<T> callable);

    /**
     * Only submit is narrowed; these keep ExecutorService's return type of plain Future lists.
     */
    @Override
    <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException;

    @Override
    <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit) throws InterruptedException;
}
