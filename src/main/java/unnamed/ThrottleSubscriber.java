/*
 * Base observer that queues each upstream item and leaves emitting to the subclass's drain, driven
 * by timers the subclass starts and cancels. onSubscribe hands itself downstream as the
 * Disposable, then starts the timers. onNext, onError and onComplete only record state and call
 * drain. Teardown is counted through workCount: the call that brings it to zero cancels the
 * timers, disposes upstream, sets terminated and drains once more.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThrottleSubscriber extends AtomicInteger implements Observer, Disposable {
    private static final long serialVersionUID = 5724293814035355511L;
    public final Observer downstream;
    public Disposable upstream;
    public final ItemQueue queue;
    public final long period;
    public final TimeUnit unit;
    public final int bufferSize;
    public final AtomicBoolean cancelled;
    public final AtomicInteger workCount;
    public long emitted;
    public Throwable error;
    public volatile boolean done, terminated;

    public ThrottleSubscriber(
            Observer downstream,
            long timeout,
            TimeUnit unit,
            int bufferSize
    ) {
        this.downstream = downstream;
        this.queue = new ItemQueue();
        this.period = timeout;
        this.unit = unit;
        this.bufferSize = bufferSize;
        this.cancelled = new AtomicBoolean();
        // Starts at 1 as the subscriber's own hold, so if nothing else increments it, the first
        // dispose brings it to zero and tears everything down.
        this.workCount = new AtomicInteger(1);
    }

    public final void leave() {
        if (workCount.decrementAndGet() == 0) {
            cancelTimers();
            upstream.dispose();
            terminated = true;
            drain();
        }
    }

    @Override
    public final void dispose() {
        // compareAndSet makes sure repeated dispose calls release that hold only once.
        if (cancelled.compareAndSet(false, true)) {
            leave();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled.get();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // error is written before the volatile done, so a drain that sees done can read the error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onNext(Object t) {
        queue.offer(t);
        drain();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
            // Timers start only after downstream has received this Disposable.
            startTimers();
        }
    }

    public abstract void cancelTimers();

    public abstract void startTimers();

    public abstract void drain();
}
