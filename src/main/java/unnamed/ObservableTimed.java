/*
 * On each subscription, subscribes the upstream Flowable with a LimitedSubscriber that wraps the
 * downstream subscriber and receives the stored long time.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

public final class ObservableTimed extends AbstractFlowableWithUpstream
{
    public ObservableTimed(final Flowable flowable, final long n) {
        super(flowable);
        this.time = n;
    }
    
    @Override
    public final void subscribeActual(final ReactiveSubscriber reactiveSubscriber) {
        this.source.subscribe(new LimitedSubscriber(reactiveSubscriber, this.time));
    }
    
    public final long time;
}
