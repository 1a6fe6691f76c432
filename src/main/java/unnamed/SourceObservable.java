package unnamed;

public final class SourceObservable extends AbstractObservable {

    public SourceObservable(Subscribable source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2 observer) {
        // Each subscription gets its own wrapper, so the source sees only the DelegatingObserver.
        final DelegatingObserver wrapper = new DelegatingObserver(observer);
        source.subscribe(wrapper);
    }
}
