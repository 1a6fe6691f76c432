/*
 * Wraps a downstream subscriber so that cancelling is carried out on a given scheduler. The first
 * cancel or dispose flips the inherited boolean and schedules a CancelRunnable. From then on,
 * onNext and onComplete are dropped and errors go to UndeliverableErrorHandler. onSubscribe hands
 * this object downstream as the subscription, so downstream requests pass straight through to the
 * upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscriber extends AtomicBoolean implements Disposable, Subscription {
    private static final long serialVersionUID = 1015244841293359600L;
    public Subscription upstream;
    public final ReactiveSubscriber downstream;
    public final Scheduler scheduler;

    public CancellableSubscriber(ReactiveSubscriber reactiveSubscriber, Scheduler scheduler3) {
        this.downstream = reactiveSubscriber;
        this.scheduler = scheduler3;
    }

    @Override
    public void cancel() {
        // compareAndSet lets only the first of several cancel or dispose calls schedule a
        // CancelRunnable, so at most one is ever scheduled.
        if (compareAndSet(false, true)) {
            CancelRunnable cancelRunnable = new CancelRunnable(this);
            this.scheduler.scheduleDirect(cancelRunnable);
        }
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void onComplete() {
        if (get()) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (get()) {
            // After cancellation the error is not discarded; it goes to the global handler instead
            // of the downstream.
            UndeliverableErrorHandler.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public void onNext(Object obj) {
        if (get()) {
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // validate rejects a second subscription once upstream is set, so the downstream sees
        // onSubscribe at most once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
        // Requires onSubscribe to have run first; before that upstream is null.
        this.upstream.request(j);
    }
}
