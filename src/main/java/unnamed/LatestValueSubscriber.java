/*
 * Abstract subscriber that keeps only the newest upstream value in itself, an AtomicReference, and
 * hands it downstream when drain is called and demand allows. Upstream is asked for unbounded
 * items, while downstream demand is tracked separately in requested. A second source is subscribed
 * through a SamplerSubscriber. The subscription held in ref is cancelled on cancel, completion or
 * error. Subclasses supply onDone and onStarted.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class LatestValueSubscriber extends AtomicReference<Object> implements Disposable, Subscription {
    private static final long serialVersionUID = -3517602651313910099L;
    public final SerializedSubscriber downstream;
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference ref = new AtomicReference();
    public final Disposable2 source;
    public Subscription upstream;

    public LatestValueSubscriber(SerializedSubscriber subscriber, Disposable2 disposable2) {
        this.downstream = subscriber;
        this.source = disposable2;
    }

    // Emits the most recently stored value if downstream has outstanding demand.
    public final void drain() {
        // getAndSet(null) claims the value atomically, so a value is emitted at most once. For
        // example, onNext(a), onNext(b), then drain with demand 1 sends only b and leaves demand
        // at 0.
        Object andSet = getAndSet(null);
        if (andSet != null) {
            AtomicLong atomicLong = this.requested;
            if (atomicLong.get() != 0) {
                this.downstream.onNext(andSet);
                BackpressureHelper.produced(atomicLong, 1L);
                return;
            }
            // A stored value with zero demand ends the flow: both subscriptions are cancelled and
            // downstream gets MissingBackpressureException.
            cancel();
            this.downstream.onError(MissingBackpressureException.createDefault());
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.ref);
        this.upstream.cancel();
    }

    public void complete() {
        this.upstream.cancel();
        onDone();
    }

    public void error(Throwable th) {
        this.upstream.cancel();
        this.downstream.onError(th);
    }

    @Override // unnamed.Disposable4
    public void onComplete() {
        SubscriptionHelper.cancel(this.ref);
        onDone();
    }

    public abstract void onDone();

    @Override // unnamed.Disposable4
    public void onError(Throwable th) {
        SubscriptionHelper.cancel(this.ref);
        this.downstream.onError(th);
    }

    // Keeps only the latest value until drain() emits it.
    @Override // unnamed.Disposable4
    public void onNext(Object obj) {
        lazySet(obj);
    }

    @Override // unnamed.Disposable4
    public void onSubscribe(Subscription subscription) {
        // validate accepts only the first subscription; a later one is cancelled and reported, and
        // nothing below runs.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            if (this.ref.get() == null) {
                this.source.subscribe(new SamplerSubscriber(this));
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    public abstract void onStarted();

    @Override
    public void request(long j) {
        // Non-positive amounts fail validate and leave demand unchanged; add caps the total at
        // Long.MAX_VALUE.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
        }
    }
}
