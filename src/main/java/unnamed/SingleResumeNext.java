/*
 * An RxJava Single observer that passes success straight downstream and, on error, switches the
 * downstream over to a fallback Single built from that error. The upstream Disposable lives in
 * this object, which is itself an AtomicReference, so dispose and isDisposed act on whichever
 * upstream is current. The ResumeSingleObserver handed to the fallback shares this reference and
 * the downstream.
 */
package unnamed;

import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * On error, subscribes to the SingleSource the function returns for that error.
 */
public final class SingleResumeNext
        extends AtomicReference
        implements SingleObserver, Disposable {
    private static final long serialVersionUID = -5314538511045349925L;
    public final SingleObserver downstream;
    public final ThrowingFunction resumeFunction;

    public SingleResumeNext(SingleObserver actual, ThrowingFunction resumeFunction) {
        this.downstream = actual;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable, and a second call disposes the new one, so
        // downstream.onSubscribe runs once.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable throwable) {
        SingleSource source;

        try {
            // A null result becomes a NullPointerException here, so it takes the same path as a
            // function that throws.
            source = (SingleSource) Objects.requireNonNull(resumeFunction.apply(throwable), "The nextFunction returned a null SingleSource.");
        } catch (Throwable ex) {
            // Fatal errors are rethrown, and any other error is combined with the original so that
            // downstream sees both.
            Exceptions.throwIfFatal(ex);
            downstream.onError(new CompositeException(throwable, ex));
            return;
        }

        source.subscribe(new ResumeSingleObserver(this, downstream));
    }
}
