/*
 * An Observable that emits the elements of a fixed array in index order to each subscriber and
 * then completes, unless the stream is disposed or an element is null.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class ArrayObservable extends Observable {
    public final Object[] items;

    public ArrayObservable(Object[] items) {
        this.items = items;
    }

    @Override
    public void subscribeActual(Observer observer) {
        l8b d = new l8b(observer, this.items);
        observer.onSubscribe(d);
        // When d.e is already set after onSubscribe, both the loop and completion are skipped.
        if (!d.e) {
            Object[] a = d.c;
            int n = a.length;
            int i = 0;

            Observer s;
            // Disposal is checked before each element, so disposing mid-stream stops emission and
            // also suppresses onComplete.
            for(s = d.b; i != n && !d.isDisposed(); ++i) {
                Object value = a[i];
                // A null element ends the stream with a NullPointerException whose message is
                // built from its index, and no onComplete follows.
                if (value == null) {
                    s.onError(new NullPointerException(Strings.concat(i, "The element at index ", " is null")));
                    return;
                }

                s.onNext(value);
            }

            if (!d.isDisposed()) {
                s.onComplete();
            }

        }
    }
}
