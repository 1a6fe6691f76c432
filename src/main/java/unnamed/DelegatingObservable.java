/*
 * Connects each downstream ResultObserver to the upstream source through a new DelegatingObserver
 * built from this instance.
 */
package unnamed;

public final class DelegatingObservable extends ReactiveSource {

    public final UpstreamSource source;
    public final ValueMapper2 mapper;

    public DelegatingObservable(UpstreamSource source, ValueMapper2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        DelegatingObserver parent = new DelegatingObserver(this, observer);
        // Nothing is emitted here; all signals reach the observer through the wrapper.
        source.subscribe(parent);
    }

}
