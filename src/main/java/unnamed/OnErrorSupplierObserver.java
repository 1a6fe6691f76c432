/*
 * Single observer that forwards success and completion unchanged but turns an error into a success
 * value computed from that error. Dispose and isDisposed delegate to the upstream handle, which is
 * set once in onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;

public final class OnErrorSupplierObserver implements SingleSubscriber, Disposable {

    public final SingleSubscriber downstream;

    public final ThrowingFunction resumeFunction;

    public Disposable upstream;

    public OnErrorSupplierObserver(SingleSubscriber downstream, ThrowingFunction resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run first, since upstream is null until then.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        SingleSubscriber observer = downstream;
        Object v;
        try {
            v = resumeFunction.apply(e);
            Objects.requireNonNull(v, "The itemSupplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            observer.onError(new CompositeException(e, ex));
            return;
        }

        // This call sits outside the try, so an exception thrown downstream is not turned into an
        // onError call.
        observer.onSuccess(v);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second subscription and disposes the new disposable, keeping the
        // first; downstream receives this object as its disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }
}
