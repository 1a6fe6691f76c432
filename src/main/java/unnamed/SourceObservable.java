/*
 * Subscribes each observer to the upstream source through a new DelegatingObserver wrapper, one
 * per subscription.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class SourceObservable extends AbstractObservable {

    public SourceObservable(Subscribable source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer observer) {
        final DelegatingObserver wrapper = new DelegatingObserver(observer);
        source.subscribe(wrapper);
    }
}
