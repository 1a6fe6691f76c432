/*
 * An observable stage that, on each subscription, wraps the downstream observer in a
 * FlatMapMaybeObserver carrying the mapper and delayError flag, and subscribes that wrapper to the
 * upstream source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class MapSource extends AbstractObservable {
    public final boolean delayError;
    public final ThrowingFunction mapper;

    public MapSource(Subscribable subscribable, ThrowingFunction throwingFunction, boolean delayError) {
        super(subscribable);
        this.mapper = throwingFunction;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer observer2) {
        // Nothing is emitted here; mapping and error handling happen in FlatMapMaybeObserver.
        this.source.subscribe(new FlatMapMaybeObserver(observer2, this.mapper, this.delayError));
    }
}
