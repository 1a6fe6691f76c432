/*
 * Answers whether every item from a Flowable passes the predicate, emitting one Boolean
 * downstream. onSubscribe requests all items and onNext tests each one. The first failing item
 * cancels upstream and yields false, and completion with no failure yields true. A predicate that
 * throws cancels upstream and ends in onError. The done flag stops later signals from reaching
 * downstream, and the instance is the Disposable downstream uses to cancel.
 */
package unnamed;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class AllMatchObserver implements FlowableSubscriber, Disposable {
    public final SingleObserver downstream;
    public final Predicate predicate;

    public Subscription upstream;
    /**
     * Set once a result or error has gone downstream; after that onNext and onComplete are
     * dropped, and onError goes to RxJavaPlugins.
     */
    public boolean done;

    public AllMatchObserver(SingleObserver downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;

            downstream.onSubscribe(this);

            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }

        boolean matches;
        try {
            matches = predicate.test(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
            onError(ex);
            return;
        }

        // Example with items 2, 4, 5 and an is-even predicate: 2 and 4 pass silently, 5 fails,
        // false is emitted, and a later onComplete is ignored because done is set.
        if (!matches) {
            done = true;

            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;

            downstream.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onSuccess(Boolean.TRUE);
    }
}
