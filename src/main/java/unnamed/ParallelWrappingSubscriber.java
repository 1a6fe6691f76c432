/*
 * Parallel flowable that keeps the source's rail count and wraps each rail's subscriber with the
 * predicate before subscribing the wrappers to the source.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.parallel.ParallelFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ParallelWrappingSubscriber extends ParallelFlowable {
    public final ParallelFlowable source;

    public final Predicate predicate;

    public ParallelWrappingSubscriber(ParallelFlowable source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public int parallelism() {
        return source.parallelism();
    }

    @Override
    public void subscribe(ReactiveSubscriber[] subscribers) {
        // The plugin hook may replace the array; validate checks its length against parallelism
        // and on a mismatch signals an error to every subscriber and returns false, so nothing is
        // subscribed.
        ReactiveSubscriber[] sorter = RxJavaPlugins.onSubscribe(this, subscribers);
        if (validate(sorter)) {
            int n = sorter.length;
            ReactiveSubscriber[] parents = new ReactiveSubscriber[n];

            for (int i = 0; i < n; i++) {
                ReactiveSubscriber subscriber = sorter[i];
                // Conditional subscribers get the conditional wrapper; in either case wrapper i
                // stays at index i, so rail order is preserved.
                if (subscriber instanceof ConditionalSubscriber) {
                    parents[i] = new ConditionalWrappingSubscriber((ConditionalSubscriber)subscriber, predicate);
                } else {
                    parents[i] = new WrappingSubscriber(subscriber, predicate);
                }
            }

            source.subscribe(parents);
        }
    }
}
