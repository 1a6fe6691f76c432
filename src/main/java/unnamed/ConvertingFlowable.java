/*
 * Flowable that, on each subscription, wraps the downstream subscriber in an ObserverWrapper
 * carrying the converter and subscribes that wrapper to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

public final class ConvertingFlowable extends Flowable {
    public final Subscribable source;
    public final ErrorCollector2 converter;

    public ConvertingFlowable(Subscribable source, ErrorCollector2 converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final void subscribeActual(SingleSubscriber downstream) {
        ObserverWrapper converterSubscriber = new ObserverWrapper(downstream, converter);
        source.subscribe(converterSubscriber);
    }
}
