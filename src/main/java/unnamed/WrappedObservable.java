package unnamed;

public final class WrappedObservable extends AbstractObservable {
    public WrappedObservable(KeyedBase source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        WrappingObserver wrappingObserver = new WrappingObserver(observer);
        this.source.subscribe(wrappingObserver);
    }
}
