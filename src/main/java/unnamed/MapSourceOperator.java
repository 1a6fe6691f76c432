/*
 * Observable operator that, on each subscription, wraps the downstream observer in a
 * MapSourceObserver holding the mapper and the action, then subscribes that wrapper to the source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;

public final class MapSourceOperator extends Observable {
    public final Observable source;

    public final ValueMapper2 predicate;

    public final Action action;

    public MapSourceOperator(Observable source, ValueMapper2 predicate, Action action) {
        this.source = source;
        this.predicate = predicate;
        this.action = action;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        // Each subscription creates its own wrapper instance.
        MapSourceObserver wrapper = new MapSourceObserver(observer, predicate, action);
        source.subscribe(wrapper);
    }
}
