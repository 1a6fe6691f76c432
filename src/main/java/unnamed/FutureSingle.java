/*
 * Emits the result of a Future to a single observer. After handing the observer a disposable, it
 * blocks on the future, waiting at most timeout in unit when a unit is set. It completes the
 * disposable with the value, which must be non-null. A non-fatal failure, a timeout or a null
 * result goes to onError unless the observer has already disposed.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSingle extends KeyedBase {
    public final Future future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSingle(Future<Object> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = timeUnit;
    }

    @Override
    public void subscribeActual(Observer observer) {
        ObserverDisposable disposable = new ObserverDisposable(observer);
        observer.onSubscribe(disposable);
        // A disposal made during onSubscribe skips the blocking wait entirely.
        if (!disposable.isDisposed()) {
            Object value;
            try {
                TimeUnit timeUnit = this.unit;
                Future future = this.future;
                // waits with a timeout only when a time unit was given
                value = ExceptionHelper.nullCheck(timeUnit != null ? future.get(timeout, timeUnit) : future.get(), "Future returned a null value.");
            } catch (Throwable e) {
                // Fatal errors are rethrown here instead of being delivered to the observer.
                Exceptions.throwIfFatal(e);
                // An error that arrives after disposal is dropped.
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                }
                return;
            }
            disposable.complete(value);
        }
    }
}
