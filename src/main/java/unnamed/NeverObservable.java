/*
 * Shared Observable that, on subscription, only passes Observables.NEVER to the observer's
 * onSubscribe and emits nothing itself.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

public final class NeverObservable extends Observable {
    public static final Observable INSTANCE = new NeverObservable();

    @Override
    public final void subscribeActual(EventObserver observer) {
        observer.onSubscribe(Observables.NEVER);
    }
}
