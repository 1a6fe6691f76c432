/*
 * Adapts a two-argument consumer into an RxJava BiFunction that runs the consumer and returns the
 * first argument unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.functions.BiFunction;

public final class BiFunctionConsumer implements BiFunction {
    public final v21 consumer;

    public BiFunctionConsumer(v21 consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object object, Object object2)
            throws Throwable {
        // The second argument is cast to vx4, so any other type throws ClassCastException.
        return this.apply(object, (vx4) object2);
    }

    public Object apply(Object object, vx4 emitter)
            throws Throwable {
        this.consumer.accept(object, emitter);
        return object;
    }
}
