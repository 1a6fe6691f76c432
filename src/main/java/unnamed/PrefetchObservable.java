/*
 * On each subscribeActual call, wraps the downstream subscriber in a new PrefetchSubscriber
 * carrying the prefetch count and subscribes that to source.
 */
package unnamed;

public final class PrefetchObservable extends BaseFlowable {
	public final int prefetch;

	public PrefetchObservable(UpstreamFlowable flowable, int prefetch) {
		super(flowable);
		this.prefetch = prefetch;
	}

	@Override
	public final void subscribeActual(ReactiveSubscriber reactiveSubscriber) {
		PrefetchSubscriber observer = new PrefetchSubscriber(reactiveSubscriber, this.prefetch);
		this.source.subscribe(observer);
	}

}
