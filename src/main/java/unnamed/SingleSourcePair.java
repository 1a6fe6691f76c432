package unnamed;

public final class SingleSourcePair extends Observable2 {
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
