/*
 * Runs as a one-shot task that emits a single 0L and then completes if the subscriber has made a
 * valid request, and otherwise signals MissingBackpressureException. The atomic slot holds the
 * scheduled task's Disposable, so cancel can dispose it. Run does nothing once the slot holds the
 * DISPOSED marker. Before any terminal signal, run puts an empty disposable in the slot, so a
 * cancel that arrives during onComplete or onError disposes only that placeholder.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * When run, emits a single {@code 0L} and completes if the downstream has requested, otherwise
 * signals missing backpressure.
 */
public final class BackpressureCheckedEmitter extends AtomicReference implements Subscription, Runnable {
    private static final long serialVersionUID = -2809475196591179431L;

    /**
     * Only whether a valid request happened is kept, not the amount.
     */
    public volatile boolean requested;

    public final ReactiveSubscriber downstream;

    public BackpressureCheckedEmitter(ReactiveSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        // validate accepts only n > 0, so a request of 0 or less leaves requested false.
        if (SubscriptionHelper.validate(n)) {
            this.requested = true;
        }
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(this);
    }

    public void setResource(Disposable resource) {
        // trySet installs the resource only if the slot is still empty; if cancel has already run,
        // the resource is disposed instead.
        DisposableHelper.trySet(this, resource);
    }

    @Override
    public void run() {
        if (this.get() != DisposableHelper.DISPOSED) {
            if (this.requested) {
                this.downstream.onNext(0L);
                this.lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onComplete();
            } else {
                this.lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onError(MissingBackpressureException.createDefault());
            }
        }
    }
}
