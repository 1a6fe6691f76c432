package unnamed;

public final class NeverObservable extends Observable2 {
    public static final Observable2 INSTANCE = new NeverObservable();

    @Override
    public final void subscribeActual(EventObserver observer) {
        // Only subscribes. No item, error or completion is ever sent here.
        observer.onSubscribe(Observables.NEVER);
    }
}
