/*
 * Observable that, at each subscription, applies the mapper to a fixed value and subscribes the
 * observer to the returned source. A mapper failure or null result reaches the observer as an
 * error, while fatal throwables are rethrown. A ConnectableSupplier source is not subscribed: its
 * value is read directly, completing when null or else handed to a ScalarDisposable run after
 * onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class ObservableFlatMapValue extends KeyedBase {


    public final Object value;
    public final ThrowingFunction mapper;

    public ObservableFlatMapValue(Object obj, ThrowingFunction throwingFunction) {
        value = obj;
        mapper = throwingFunction;
    }

    @Override
    public void subscribeActual(Observer observer2) {
        Subscribable source;
        Object obj;
        try {
            obj = mapper.apply(value);
            // The null check sits inside the try, so a null source reaches the observer as an
            // error instead of escaping.
            Objects.requireNonNull(obj, "The mapper returned a null ObservableSource");
            source = (Subscribable) obj;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            Observables.error(th, observer2);
            return;
        }
        if (source instanceof ConnectableSupplier) {
            try {
                obj = ((ConnectableSupplier) source).get();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                Observables.error(th2, observer2);
                return;
            }
            if (obj == null) {
                Observables.complete(observer2);
                return;
            }
            ScalarDisposable scalarDisposable = new ScalarDisposable(observer2, obj);
            observer2.onSubscribe(scalarDisposable);
            scalarDisposable.run();
            return;
        }
        source.subscribe(observer2);
    }
}
