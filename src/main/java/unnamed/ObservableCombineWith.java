/*
 * Subscribes an observer to a combination of two sources through a CombineObserver sized by
 * prefetch.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class ObservableCombineWith extends AbstractObservable {

    public final Subscribable other;
    public final int prefetch;

    public ObservableCombineWith(Subscribable source, Subscribable other, int prefetch) {
        super(source);

        this.other = other;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(Observer observer) {
        CombineObserver parent = new CombineObserver(observer, prefetch);

        // The observer receives the parent before either source is subscribed, so it can dispose
        // early; the other source is then subscribed ahead of the main source.
        observer.onSubscribe(parent);
        other.subscribe(parent.otherObserver);

        source.subscribe(parent);
    }
}
