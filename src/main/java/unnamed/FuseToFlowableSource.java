/*
 * A Completable driven by a Reactive Streams Publisher. Subscribing wraps the CompletableObserver
 * in an ObserverAdapter and subscribes that adapter to the source. Through FuseToFlowable it also
 * offers a Flowable over the same source: a FlowableFromSource passed through RxHooks.onAssembly.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import org.reactivestreams.Publisher;

public final class FuseToFlowableSource extends Completable implements FuseToFlowable {
    public final Publisher source;

    public FuseToFlowableSource(Publisher source) {
        super();
        this.source = source;
    }

    @Override
    public Flowable fuseToFlowable() {
        return (Flowable) RxHooks.onAssembly(new FlowableFromSource(this.source));
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        ObserverAdapter subscriber = new ObserverAdapter(completableObserver);
        this.source.subscribe(subscriber);
    }
}
