/*
 * Flowable of Integers described by a start value and a count. Each subscriber receives a
 * subscription object that carries start and end.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

/**
 * Signal a range of values.
 */
public final class IntRangeFlowable extends Flowable<Integer> {

    public final int start;
    public final int end;

    public IntRangeFlowable(final int n, final int n2) {
        this.start = n;
        // end is start plus the count, so (5, 3) gives start 5 and end 8. The int sum wraps past
        // Integer.MAX_VALUE.
        this.end = n + n2;
    }

    @Override
    public void subscribeActual(final Subscriber<? super Integer> subscriber) {
        if (subscriber instanceof ConditionalSubscriber) {
            subscriber.onSubscribe(new RangeConditionalSubscription((ConditionalSubscriber<? super Integer>)subscriber, this.start, this.end));
            return;
        }
        subscriber.onSubscribe(new RangeSubscription(subscriber, this.start, this.end));
    }
}
