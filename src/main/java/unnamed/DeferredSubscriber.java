/*
 * Relays items, errors and backpressure requests to a downstream subscriber. When the first
 * completion arrives it subscribes to a fallback completion source instead of finishing. Requests
 * made before the upstream stream subscription arrives are counted in requested and handed to
 * SubscriptionHelpers with this object, which as an AtomicReference can hold that subscription.
 * The downstream completes only after the fallback has also completed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscriber extends AtomicReference implements FlowSubscriber, CompletionObserver, StreamSubscription {
    private static final long serialVersionUID = -8948264376121066672L;
    public DisposableRef subscription;
    public final ReactiveSubscriber downstream;
    public CompletionSource fallback;
    public final AtomicLong requested;

    public DeferredSubscriber(CompletionSource other, ReactiveSubscriber downstream) {
        this.downstream = downstream;
        this.fallback = other;
        this.requested = new AtomicLong();
    }

    @Override
    public void cancel() {
        // Disposes the fallback's subscription first, then passes this reference to
        // SubscriptionHelpers.cancel.
        this.subscription.dispose();
        SubscriptionHelpers.cancel(this);
    }

    @Override
    public void onComplete() {
        CompletionSource f = this.fallback;
        if (f == null) {
            this.downstream.onComplete();
            return;
        }
        // Switch over to the fallback source once, then complete normally
        this.fallback = null;
        f.subscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onNext(Object t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onSubscribe(DisposableRef d) {
        // The new disposable is stored, and the downstream is told about this object, only when
        // DisposableHelpers.validate accepts the current and the new values.
        if (DisposableHelpers.validate(this.subscription, d)) {
            this.subscription = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        // n is passed with the shared counter, so demand raised before
        // onSubscribe(StreamSubscription) is held in requested.
        SubscriptionHelpers.deferredRequest(this, this.requested, n);
    }

    @Override
    public void onSubscribe(StreamSubscription s) {
        SubscriptionHelpers.deferredSetOnce(this, this.requested, s);
    }
}
