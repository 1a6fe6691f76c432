/*
 * Adapts a g16 source to a single. Subscribing wraps the observer and the bhc in a q16 and
 * subscribes that to the source, while fuseToFlowable builds a p16 from the same two values.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;

public final class SubscribeOnWrapper extends vse implements j57 {
    public final g16 source;
    public final bhc scheduler;

    public SubscribeOnWrapper(g16 flowable, bhc predicate) {
        this.source = flowable;
        this.scheduler = predicate;
    }

    @Override
    public g16 fuseToFlowable() {
        return nqd.onAssembly(new p16(this.source, this.scheduler));
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        q16 subscriber = new q16(observer, this.scheduler);
        this.source.subscribe(subscriber);
    }
}
