/*
 * Sits between an upstream and a downstream Subscriber. tryOnNext forwards an item only while done
 * is true, otherwise it reports a drop and onNext asks upstream for one replacement. Requests made
 * before the upstream subscription arrives are kept in requested and replayed by
 * SubscriptionHelper's deferred methods. Terminal signals cancel innerSubscriber and go through
 * HalfSerializer, which uses this object's own integer value as a work-in-progress guard so items
 * and termination never reach the downstream at once.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.HalfSerializer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;

public final class FlowSubscriber extends AtomicInteger implements ConditionalSubscriber, Subscription {
    private static final long serialVersionUID = -6270983465606289181L;
    // items pass downstream only once this is set
    public volatile boolean done;
    public final Subscriber downstream;
    /**
     * Holds a terminal error that HalfSerializer defers while another emission is in progress, so
     * the error is delivered once that emission ends.
     */
    public final AtomicThrowable queue;
    public final AtomicLong requested;
    public final AtomicReference subscription;
    public final OtherSubscriber innerSubscriber = new OtherSubscriber(this);

    public FlowSubscriber(Subscriber subscriber) {
        this.downstream = subscriber;
        this.subscription = new AtomicReference();
        this.requested = new AtomicLong();
        this.queue = new AtomicThrowable();
    }

    @Override
    public void onError(Throwable th) {
        // Cancels the other source first so it cannot signal after termination.
        SubscriptionHelper.cancel(this.innerSubscriber);
        HalfSerializer.onError(this.downstream, th, this, this.queue);
    }

    @Override
    public void onNext(Object obj) {
        // A dropped item still used one unit of upstream demand, so one more is requested to keep
        // the downstream's count intact.
        if (!tryOnNext(obj)) {
            ((Subscription) this.subscription.get()).request(1L);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Sets the upstream at most once and forwards any demand already stored in requested.
        SubscriptionHelper.deferredSetOnce(this.subscription, this.requested, subscription);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(this.innerSubscriber);
        HalfSerializer.onComplete(this.downstream, this, this.queue);
    }

    @Override
    public final void request(long j) {
        SubscriptionHelper.deferredRequest(this.subscription, this.requested, j);
    }

    @Override
    public final void cancel() {
        // Both the main upstream and innerSubscriber are cancelled so neither keeps running.
        SubscriptionHelper.cancel(this.subscription);
        SubscriptionHelper.cancel(this.innerSubscriber);
    }

    @Override
    public boolean tryOnNext(Object obj) {
        if (this.done) {
            HalfSerializer.onNext(this.downstream, obj, this, this.queue);
            return true;
        }
        return false;
    }
}
