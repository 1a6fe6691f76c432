/*
 * Single that, on each subscription, wraps the downstream observer in a
 * ConditionalSubscribeObserver carrying the stored value and ErrorCollector2, then subscribes that
 * wrapper to the source. Nothing runs until a subscriber arrives.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ConditionalSubscribeFlow extends Single {
    public final Subscribable source;
    public final Object value;
    public final ErrorCollector2 mapper;

    public ConditionalSubscribeFlow(Subscribable subscribable, Object obj, ErrorCollector2 errorCollector2) {
        this.source = subscribable;
        this.value = obj;
        this.mapper = errorCollector2;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        ConditionalSubscribeObserver observer = new ConditionalSubscribeObserver(singleObserver, this.mapper, this.value);
        this.source.subscribe(observer);
    }
}
