/*
 * Observable that feeds one CombineObserver from two sources: the upstream observable drives the
 * main side, and a SingleSource drives its secondary observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;

public final class ObservableCombineSource extends AbstractObservable {
    public final SingleSource secondarySource;

    public ObservableCombineSource(KeyedBase keyedBase, SingleSource singleSource) {
        super(keyedBase);
        this.secondarySource = singleSource;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        CombineObserver combineObserver = new CombineObserver(observer);
        // onSubscribe comes first, so the downstream can dispose before either source starts
        // emitting.
        observer.onSubscribe(combineObserver);
        this.source.subscribe(combineObserver);
        this.secondarySource.subscribe(combineObserver.secondary);
    }
}
