/*
 * Passes at most a fixed number of items downstream, then cancels upstream and completes. Two
 * counters share the limit. remaining, a plain field changed only by upstream signals, counts the
 * items still allowed through. The inherited AtomicLong counts demand not yet forwarded upstream,
 * which caps the total requested upstream at the limit.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicLong;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LimitedSubscriber extends AtomicLong implements Subscriber, Subscription {
    private static final long serialVersionUID = 2288246011222124525L;
    public final Subscriber downstream;
    public long remaining;
    public Subscription upstream;

    public LimitedSubscriber(Subscriber subscriber, long j) {
        this.downstream = subscriber;
        this.remaining = j;
        // lazySet is enough because the object is not shared yet; request later reads the value
        // with CAS.
        lazySet(j);
    }

    @Override
    public void onComplete() {
        // Once remaining is 0, onNext has already completed the downstream, so a later completion
        // is dropped.
        if (this.remaining > 0) {
            this.remaining = 0L;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.remaining > 0) {
            this.remaining = 0L;
            this.downstream.onError(th);
        } else {
            // A late error cannot go downstream after completion, so it is routed to
            // RxJavaPlugins.
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public void onNext(Object obj) {
        long j = this.remaining;
        if (j > 0) {
            long j2 = j - 1;
            this.remaining = j2;
            Subscriber subscriber = this.downstream;
            subscriber.onNext(obj);
            // Example: with a limit of 3, the third onNext brings remaining to 0, cancels upstream
            // and completes at once.
            if (j2 == 0) {
                this.upstream.cancel();
                subscriber.onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            long j = this.remaining;
            Subscriber subscriber = this.downstream;
            // A limit of 0 completes immediately and never hands the subscription downstream.
            if (j == 0) {
                subscription.cancel();
                ErrorHandler.complete(subscriber);
            } else {
                this.upstream = subscription;
                subscriber.onSubscribe(this);
            }
        }
    }

    @Override
    public void request(long j) {
        long j2;
        long min;
        if (SubscriptionHelper.validate(j)) {
            do {
                j2 = get();
                if (j2 == 0) {
                    return;
                } else {
                    // Example: with 5 left, request(3) forwards 3 and leaves 2, request(10)
                    // forwards 2 and leaves 0, and later requests stop at the zero check.
                    min = Math.min(j2, j);
                }
            } while (!compareAndSet(j2, j2 - min));
            this.upstream.request(min);
        }
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
