package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.ErrorMode;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscArrayQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for observers that queue the upstream values and drain them.
 */
public abstract class DrainObserver extends AtomicInteger implements Observer, Disposable {

    private static final long serialVersionUID = -3214213361171757852L;

    public final AtomicThrowable errors;

    public final ErrorMode errorMode;

    public final int prefetch;

    public Disposable upstream;

    public SimpleQueue queue;

    public volatile boolean done;

    public volatile boolean cancelled;

    public DrainObserver(int prefetch, ErrorMode errorMode) {
        this.errorMode = errorMode;
        this.errors = new AtomicThrowable();
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second subscription is rejected, so upstream and queue are set only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            if (d instanceof QueueDisposable) {
                QueueDisposable qd = (QueueDisposable) d;

                // Ask for any fusion mode; SYNC means the values are already there, ASYNC that they arrive later.
                int mode = qd.requestFusion(QueueDisposable.ANY | QueueDisposable.BOUNDARY);

                // Synchronous fusion: the queue already holds every value, so done is set before
                // onStart and drain sees the end.
                if (mode == QueueDisposable.SYNC) {
                    this.queue = qd;
                    this.done = true;

                    onStart();

                    drain();
                    return;
                }

                if (mode == QueueDisposable.ASYNC) {
                    this.queue = qd;

                    onStart();
                    return;
                }
            }

            // Without fusion, values are buffered in a queue sized by prefetch.
            this.queue = new SpscArrayQueue(prefetch);

            onStart();
        }
    }

    /**
     * Called after the upstream and the queue have been set.
     */
    public abstract void onStart();

    @Override
    public final void onNext(Object t) {
        // A null value is not queued but still triggers a drain.
        if (t != null) {
            queue.offer(t);
        }
        drain();
    }

    @Override
    public final void onError(Throwable ex) {
        // When errors were already terminated the throwable is reported elsewhere and no terminal
        // state is set here.
        if (errors.tryAddThrowableOrReport(ex)) {
            if (errorMode == ErrorMode.IMMEDIATE) {
                clearUpstream();
            }
            done = true;
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        clearUpstream();
        errors.tryTerminateAndReport();

        // The counter doubles as the drain-in-progress count. Zero means no drain is running, so
        // this thread clears the queue. Otherwise the running drain sees cancelled instead.
        if (getAndIncrement() == 0) {
            queue.clear();
            onTerminated();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    /**
     * Called from {@link #dispose()} after the queue has been cleared, if no drain was running.
     */
    public void onTerminated() {
        // default does nothing
    }

    /**
     * Called on dispose() and on an immediate error to release what the upstream holds.
     */
    public abstract void clearUpstream();

    /**
     * Called whenever a value, an error or the completion arrives.
     */
    public abstract void drain();
}
