/*
 * Observable that, on every subscription, subscribes the source with a new ss9 wrapping the
 * downstream observer and the mapper, so each subscriber gets its own wrapper.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class MappedSourceObservable extends Observable {
    public final r17 mapper;
    public final qp9 source;

    public MappedSourceObservable(qp9 source, r17 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(new ss9(observer, this.mapper));
    }
}
