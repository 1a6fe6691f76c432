/*
 * Consumer that casts each received value to Throwable and forwards it to the wrapped observer's
 * onError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final Observer observer;

    public ErrorConsumer(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object t) throws Throwable {
        // A value that is not a Throwable fails here with ClassCastException.
        accept((Throwable) t);
    }

    public void accept(Throwable e) {
        observer.onError(e);
    }
}
