/*
 * Stream that, on each subscription, wraps the subscriber together with the shared disposable in a
 * DeferredSubscriber and subscribes that wrapper to the source.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SourceFlowable extends ReactiveStream {

    public final ReactiveSource source;

    public final Disposable disposable;

    public SourceFlowable(ReactiveSource source, Disposable disposable) {
        this.source = source;
        this.disposable = disposable;
    }

    @Override
    public final void subscribeActual(ReactiveSubscriber s) {
        // Every subscriber gets its own wrapper, but all of them share one disposable.
        DeferredSubscriber deferred = new DeferredSubscriber(disposable, s);
        source.subscribe(deferred);
    }
}
