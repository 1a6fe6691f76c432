/*
 * Observable stage that maps source items with a ThrowingFunction. It first lets
 * ObservableScalarXMap.tryScalarXMapSubscribe handle the subscription. Only when that returns
 * false does it subscribe a ScalarMapObserver carrying the mapper, limit and delayError flag.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class ScalarMapObservable extends AbstractObservable {
    public final boolean delayError;
    public final ThrowingFunction mapper;
    public final int limit;

    public ScalarMapObservable(Subscribable subscribable, ThrowingFunction function, int i, boolean z) {
        super(subscribable);
        this.mapper = function;
        this.limit = i;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Observer observer2) {
        Subscribable subscribable = this.source;
        ThrowingFunction function = this.mapper;
        if (ObservableScalarXMap.tryScalarXMapSubscribe(subscribable, observer2, function)) {
            return;
        }
        subscribable.subscribe(new ScalarMapObserver(observer2, function, this.limit, this.delayError));
    }
}
