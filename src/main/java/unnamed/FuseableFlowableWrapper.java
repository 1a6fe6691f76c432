/*
 * Maybe that subscribes to a Flowable through a SubscriberWrapper, which is built from the
 * downstream observer and a stored function. The class also exposes its source for operator
 * fusion. When fused, fuseToFlowable pairs the same source and function in a FlowableReduce, so
 * the stored function serves as that operator's reducer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.internal.fuseable.HasUpstreamPublisher;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableReduce;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class FuseableFlowableWrapper extends Maybe implements FuseToFlowable, HasUpstreamPublisher {
    public final Flowable source;
    public final ErrorCollector2 scheduler;

    public FuseableFlowableWrapper(Flowable flowable, ErrorCollector2 errorCollector) {
        this.source = flowable;
        this.scheduler = errorCollector;
    }

    @Override
    public final void subscribeActual(MaybeObserver subscriber) {
        SubscriberWrapper subscriberWrapper = new SubscriberWrapper(subscriber, this.scheduler);
        // Each subscription creates a fresh wrapper, so subscribers share no per-subscription
        // state.
        this.source.subscribe(subscriberWrapper);
    }

    @Override
    public Flowable fuseToFlowable() {
        // Goes through RxJavaPlugins.onAssembly so that any installed assembly hook can wrap the
        // returned Flowable.
        return RxJavaPlugins.onAssembly(new FlowableReduce(this.source, this.scheduler));
    }

    @Override
    public Flowable source() {
        return this.source;
    }
}
