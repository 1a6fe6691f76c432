/*
 * Maps each upstream item to a MaybeSource and subscribes a fresh InnerObserver to it, then emits
 * values from a shared queue to the downstream observer. The object's own AtomicInteger value
 * counts drain requests so that only one thread drains at a time, while active counts the upstream
 * plus each inner source not yet finished. Errors gather in errors: without delayErrors the first
 * one disposes every inner source and ends the stream, otherwise it is reported only after
 * everything has finished.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapMaybeObserver
        extends AtomicInteger
        implements Observer, Disposable {

    private static final long serialVersionUID = 8600231336733376951L;

    public final Observer downstream;

    public final Function mapper;

    public final CompositeDisposable disposables;

    /**
     * Starts at 1 for the upstream; each onNext adds one, and drain ends the stream only when it
     * reads 0 and the queue is empty.
     */
    public final AtomicInteger active;

    public final boolean delayErrors;

    public final AtomicThrowable errors;

    /**
     * May hold no queue; drain treats a missing queue as empty.
     */
    public final AtomicReference queue;

    public Disposable upstream;

    public volatile boolean disposed;

    public FlatMapMaybeObserver(Observer actual,
                                Function mapper, boolean delayErrors) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.disposables = new CompositeDisposable();
        this.errors = new AtomicThrowable();
        this.active = new AtomicInteger(1);
        this.queue = new AtomicReference();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        MaybeSource source;

        try {
            // A null from the mapper becomes a NullPointerException handled like any other mapper
            // failure: the upstream is disposed and the error goes through onError.
            source = (MaybeSource) Objects.requireNonNull(mapper.apply(t), "The mapper returned a null MaybeSource");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        // Incremented before subscribing, so active already counts this source if it finishes
        // during subscribe.
        active.getAndIncrement();

        InnerObserver inner = new InnerObserver(this);

        // If this observer is disposed, or add returns false because the composite is disposed,
        // the source is not subscribed.
        if (!disposed && disposables.add(inner)) {
            source.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The upstream has finished, so its share of active is dropped even if the error is then
        // rejected.
        active.decrementAndGet();
        // Returns false once errors has been terminated, and then nothing else happens here.
        if (errors.tryAddThrowableOrReport(e)) {
            if (!delayErrors) {
                disposables.dispose();
            }
            // Only the caller that moves the counter from 0 runs drain; the others just raise it
            // so the running drain makes another pass.
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    @Override
    public void onComplete() {
        active.decrementAndGet();
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        upstream.dispose();
        disposables.dispose();
        errors.tryTerminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public final void drain() {
        Observer a = downstream;
        AtomicInteger wip = active;
        AtomicReference queue = this.queue;

        int missed = 1;

        for (; ; ) {

            for (; ; ) {
                if (disposed) {
                    SpscLinkedArrayQueue q = (SpscLinkedArrayQueue) this.queue.get();
                    if (q != null) {
                        q.clear();
                    }
                    return;
                }

                // Without delayErrors, a stored error stops emission at once and queued values are
                // dropped.
                if (!delayErrors && (Throwable) errors.get() != null) {
                    SpscLinkedArrayQueue q = (SpscLinkedArrayQueue) this.queue.get();
                    if (q != null) {
                        q.clear();
                    }
                    errors.tryTerminateConsumer(a);
                    return;
                }

                // active is read before polling, so seeing 0 followed by an empty poll means no
                // more values can arrive.
                boolean d = wip.get() == 0;

                SpscLinkedArrayQueue q = (SpscLinkedArrayQueue) queue.get();
                Object v = q != null ? q.poll() : null;

                boolean empty = v == null;

                if (d && empty) {
                    // Sends the gathered error, or completes if none was stored.
                    errors.tryTerminateConsumer(a);
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);
            }

            // Subtracts the requests this pass covered; for example, with the counter at 3 and
            // missed at 1 the result is 2, so the loop runs again with missed at 2.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
