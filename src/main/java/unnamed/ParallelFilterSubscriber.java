/*
 * Filters items with a Predicate and passes matches downstream; tryOnNext reports whether the item
 * was emitted. When the predicate throws, errorHandler receives the attempt count and the error
 * and returns a ParallelFailureHandling that chooses retry, skip, stop or error. The inherited
 * done flag limits terminal signals to one.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.parallel.ParallelFailureHandling;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

public final class ParallelFilterSubscriber extends BaseFilterSubscriber {

    public final ReactiveSubscriber downstream;

    public ParallelFilterSubscriber(ReactiveSubscriber downstream, Predicate filter, ErrorCollector2 errorHandler) {
        super(filter, errorHandler);
        this.downstream = downstream;
    }

    @Override
    public boolean tryOnNext(Object t) {
        // After a terminal signal every item is refused.
        if (done) {
            return false;
        }

        // The count restarts for each item: the first failure passes 1 to errorHandler, and a
        // RETRY that fails again passes 2.
        long retries = 0;
        for (;;) {
            boolean b;

            try {
                b = filter.test(t);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ParallelFailureHandling h;

                try {
                    Object result = errorHandler.apply(++retries, ex);
                    // A null answer throws here and is handled like a failing handler: upstream is
                    // cancelled and downstream gets the predicate error and the handler error in
                    // one CompositeException.
                    Objects.requireNonNull(result, "The errorHandler returned a null ParallelFailureHandling");
                    h = (ParallelFailureHandling) result;
                } catch (Throwable exc) {
                    Exceptions.throwIfFatal(exc);
                    cancel();
                    onError(new CompositeException(ex, exc));
                    return false;
                }

                switch (h) {
                // RETRY tests the same item again, SKIP drops it, STOP cancels upstream and
                // completes, and any other answer cancels and fails with the predicate's error.
                case RETRY:
                    continue;
                case SKIP:
                    return false;
                case STOP:
                    cancel();
                    onComplete();
                    return false;
                default:
                    cancel();
                    onError(ex);
                    return false;
                }
            }

            // Returning false for a rejected item lets the caller know nothing was emitted.
            if (b) {
                downstream.onNext(t);
                return true;
            }
            return false;
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate keeps only the first Subscription; a second one is cancelled.
        if (SubscriptionHelper.validate(upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Errors arriving after done go to the global RxJavaPlugins handler.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Any completion after the first terminal signal is ignored.
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
