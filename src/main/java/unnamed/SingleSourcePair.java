package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleSourcePair extends Observable {
    public final SingleSource first;
    public final SingleSource second;

    public SingleSourcePair(SingleSource first, SingleSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeActual(SingleResultObserver observer) {
        // Only second is subscribed here. first is handed to DelayedSingleObserver, which controls
        // when it is subscribed.
        DelayedSingleObserver delayedObserver = new DelayedSingleObserver(observer, this.first);

        this.second.subscribe(delayedObserver);
    }

}
