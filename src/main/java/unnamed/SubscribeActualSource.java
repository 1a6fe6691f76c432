/*
 * A Single that, on each subscription, wraps the observer in a MapSingleObserver carrying the
 * mapper and subscribes that wrapper to the source, so every subscriber gets a fresh wrapper.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SubscribeActualSource extends Single {
    public final ValueMapper2 mapper;
    public final SingleSource source;

    public SubscribeActualSource(SingleSource source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        MapSingleObserver map = new MapSingleObserver(observer, this.mapper);
        this.source.subscribe(map);
    }
}
