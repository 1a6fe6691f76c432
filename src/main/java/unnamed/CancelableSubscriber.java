/*
 * A Flowable subscriber that turns an item or completion from upstream into a
 * CancellationException and passes errors on unchanged, all to an ErrorReceiver. It is itself the
 * AtomicReference holding the upstream Subscription, so dispose and the signal methods share one
 * slot whose CANCELLED marker records that the subscription has ended.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;

public final class CancelableSubscriber extends
        AtomicReference<Subscription>
        implements FlowableSubscriber<Object>, Disposable {

    private static final long serialVersionUID = 5170026210238877381L;
    public final ErrorReceiver emitter;

    public CancelableSubscriber(ErrorReceiver emitter) {
        this.emitter = emitter;
    }

    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            emitter.deliverError(new CancellationException());
        }
    }

    @Override
    public void onError(Throwable t) {
        emitter.deliverError(t);
    }

    @Override
    public void onNext(Object t) {
        // SubscriptionHelper.cancel returns true only for the call that actually cancels, so a
        // burst of items yields a single CancellationException.
        if (SubscriptionHelper.cancel(this)) {
            emitter.deliverError(new CancellationException());
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Requests Long.MAX_VALUE, which is unbounded demand, and setOnce keeps only the first
        // Subscription.
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }
}
