/*
 * Subscribing wraps the downstream observer in a MapObserver that carries the mapper, and then
 * subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class MapObservable extends UpstreamObservable {
    public final ThrowingFunction mapper;

    public MapObservable(UpstreamSource upstream, ThrowingFunction throwingFunction) {
        super(upstream);
        this.mapper = throwingFunction;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        this.source.subscribe(new MapObserver(observer, this.mapper));
    }
}
