/*
 * Flowable holding one fixed value. Each subscriber receives that value through a
 * ScalarSubscription, and get exposes it directly, so RxJava operators that check for
 * ScalarSupplier can read it without subscribing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ScalarFlowable extends Flowable implements ScalarSupplier {
    public final Object value;

    public ScalarFlowable(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber subscriber) {
        subscriber.onSubscribe(new ScalarSubscription(subscriber, value));
    }
}
