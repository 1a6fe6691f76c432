/*
 * Links one downstream subscriber to a ReplayHub. The object's own AtomicLong value holds
 * outstanding demand with cancellation folded in, while requested only grows with each request.
 * Every accepted request makes the hub recompute its demand and replay its buffer to this
 * subscription.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Subscription to a replaying source; the atomic value tracks outstanding requests and is
 * Long.MIN_VALUE once cancelled.
 */
public final class ReplaySubscription extends AtomicLong implements Subscription, Disposable {

    private static final long serialVersionUID = -4453897557930727610L;

    public final ReactiveSubscriber downstream;

    public final AtomicLong requested;

    public final ReplayHub parent;

    public Serializable item;

    public boolean emitting;

    public boolean done;

    public ReplaySubscription(ReplayHub parent, ReactiveSubscriber downstream) {
        this.parent = parent;
        this.downstream = downstream;
        this.requested = new AtomicLong();
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        // getAndSet makes disposal run once; repeated cancel or dispose calls see MIN_VALUE and do
        // nothing.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            ReplayHub hub = parent;
            hub.remove(this);
            // After removal the hub recomputes its demand, so this subscriber's requests no longer
            // count.
            hub.manageRequests();
            item = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public void request(long n) {
        // validate rejects an n that is zero or negative, so no demand or replay follows.
        if (SubscriptionHelper.validate(n)) {
            long r = BackpressureHelper.addCancel(this, n);
            // addCancel returns MIN_VALUE once cancelled, so a late request adds no demand and
            // triggers no replay.
            if (r == Long.MIN_VALUE) {
                return;
            }

            BackpressureHelper.add(requested, n);

            ReplayHub hub = parent;
            hub.manageRequests();
            hub.buffer.replay(this);
        }
    }

    public long produced(long n) {
        // Subtracts n emitted items from the outstanding demand unless cancelled, and returns the
        // new value.
        return BackpressureHelper.producedCancel(this, n);
    }
}
