/*
 * On each subscription, wraps the downstream observer in its own MappingObserver that holds the
 * mapper, then subscribes that wrapper to the upstream source.
 */
package unnamed;

public final class ObservableWithSource extends ReactiveSource {
    public final UpstreamSource source;
    public final MapperFunction mapper;

    public ObservableWithSource(UpstreamSource source, MapperFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(DownstreamObserver t) {
        MappingObserver parent = new MappingObserver(t, mapper);
        source.subscribe(parent);
    }
}
