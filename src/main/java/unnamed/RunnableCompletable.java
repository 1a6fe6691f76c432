/*
 * Observable that runs one Action per subscriber, then completes with no items or reports the
 * action's failure. get runs the same action and returns null.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class RunnableCompletable extends ObservableBase implements ConnectableSupplier {
    public final Action runnable;

    public RunnableCompletable(Action action) {
        this.runnable = action;
    }

    @Override // unnamed.ConnectableSupplier
    public Object get() throws Throwable {
        this.runnable.run();
        return null;
    }

    @Override // unnamed.ObservableBase
    public final void subscribeActual(Observer observer2) {
        DisposableFlag disposableFlag = new DisposableFlag();
        observer2.onSubscribe(disposableFlag);
        // Disposal during onSubscribe skips the action entirely.
        if (disposableFlag.isDisposed()) {
            return;
        }
        try {
            this.runnable.run();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // An error after disposal can no longer reach the observer, so it goes to the global
            // RxJavaPlugins error handler.
            if (disposableFlag.isDisposed()) {
                RxJavaPlugins.onError(th);
            } else {
                observer2.onError(th);
            }
            return;
        }
        // Completion is withheld if the observer disposed while the action ran.
        if (disposableFlag.isDisposed()) {
            return;
        }
        observer2.onComplete();
    }
}
