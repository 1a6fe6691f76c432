/*
 * RxJava observable that, on each subscription, wraps the downstream observer in a
 * WrappingObserver and subscribes that wrapper to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class WrappedObservable extends AbstractObservable {
    public WrappedObservable(KeyedBase source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer observer) {
        WrappingObserver wrappingObserver = new WrappingObserver(observer);
        this.source.subscribe(wrappingObserver);
    }
}
