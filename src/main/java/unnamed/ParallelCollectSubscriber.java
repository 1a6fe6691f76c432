/*
 * Sets up one inner subscriber per parallel rail for a Collector, each accumulating into its own
 * container with the collector's accumulator and combiner. Shared state for the rails is a
 * remaining counter starting at the rail count, an error holder and a pending-result reference;
 * the first error cancels every rail.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.stream.Collector;

public final class ParallelCollectSubscriber extends ScalarResultSubscription {
    private static final long serialVersionUID = -5370107872170712765L;
    public final Function finisher;
    public final ParallelCollectorInner[] subscribers;

    public final AtomicInteger remaining;
    public final ErrorCollector errors;
    public final AtomicReference pendingResult;

    public ParallelCollectSubscriber(ReactiveSubscriber downstream, int parallelism, Collector c) {
        super(downstream);
        this.pendingResult = new AtomicReference();
        this.remaining = new AtomicInteger();
        this.errors = new ErrorCollector();
        this.finisher = c.finisher();
        ParallelCollectorInner[] a = new ParallelCollectorInner[parallelism];
        for(int i = 0; i < parallelism; ++i) {
            // supplier().get() runs once per rail, so parallelism 4 gives four separate
            // containers.
            a[i] = new ParallelCollectorInner(this, c.supplier().get(), c.accumulator(), c.combiner());
        }
        this.subscribers = a;
        this.remaining.lazySet(parallelism);
    }

    @Override
    public void cancel() {
        for(ParallelCollectorInner subscriber : this.subscribers) {
            SubscriptionHelper.cancel(subscriber);
        }
    }

    public final void innerError(Throwable ex) {
        ErrorCollector errors = this.errors;
        // Only the first error wins the compare-and-set and reaches downstream; a different later
        // error goes to RxJavaPlugins.onError, and the same instance again is dropped.
        if(errors.compareAndSet(null, ex)) {
            this.cancel();
            this.downstream.onError(ex);
        }
        else if(ex != errors.get()) {
            RxJavaPlugins.onError(ex);
        }
    }
}
