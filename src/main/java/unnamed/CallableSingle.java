/*
 * Turns a value-producing source into a single-result stream. Each subscription gets its own
 * Disposable and calls the source once, then reports the value, reports a null as completion, or
 * reports the failure.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CallableSingle extends qp9 implements mrf {
    public final mrf source;

    public CallableSingle(mrf source) {
        this.source = source;
    }

    @Override
    public Object get() throws Throwable {
        return this.source.get();
    }

    @Override
    public final void subscribeActual(SingleSubscriber observer) {
        Disposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        // Stops before calling the source if the subscriber disposed during onSubscribe.
        if(disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = this.source.get();
        }
        catch(Throwable throwable) {
            db5.throwIfFatal(throwable);
            // Once the subscription is disposed, the observer gets no more signals, so the error
            // goes to nqd.onError instead.
            if(disposable.isDisposed()) {
                nqd.onError(throwable);
                return;
            }
            observer.onError(throwable);
            return;
        }
        if(disposable.isDisposed()) {
            return;
        }
        if(value == null) {
            observer.onComplete();
            return;
        }
        observer.onSuccess(value);
    }
}
