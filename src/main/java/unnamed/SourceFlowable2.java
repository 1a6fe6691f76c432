/*
 * Flowable that subscribes a SourceSubscriber wrapping each downstream observer to the source, and
 * offers a fused SourceOperator over the same source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SourceFlowable2 extends Flowable implements FuseToFlowable {
    public final Flowable source;

    public SourceFlowable2(Flowable value) {
        this.source = value;
    }

    @Override
    public Flowable fuseToFlowable() {
        // The new operator passes through the RxJavaPlugins assembly hook, which may replace it.
        return RxJavaPlugins.onAssembly(new SourceOperator(this.source, null, false));
    }

    @Override
    public final void subscribeActual(DownstreamObserver value) {
        SourceSubscriber subscriber = new SourceSubscriber(value);
        this.source.subscribe(subscriber);
    }
}
