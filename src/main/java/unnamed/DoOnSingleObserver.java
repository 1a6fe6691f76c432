/*
 * Wraps a SingleSubscriber and runs the matching DoOnSingleCallbacks callback around each signal:
 * onSubscribe before handing itself downstream, onSuccess or onComplete before forwarding, onError
 * on any failure, onAfterTerminate after a terminal signal, and onDispose on dispose. The upstream
 * field also serves as the terminal marker: it becomes DISPOSED once a terminal signal is sent or
 * the observer is disposed, and later signals are then dropped, with errors going to
 * RxJavaPlugins. A throwing callback is turned into an error sent downstream.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DoOnSingleObserver implements SingleSubscriber, Disposable {

    public final SingleSubscriber downstream;

    public final DoOnSingleCallbacks callbacks;

    public Disposable upstream;

    public DoOnSingleObserver(SingleSubscriber actual, DoOnSingleCallbacks callbacks) {
        this.downstream = actual;
        this.callbacks = callbacks;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Disposable upstream = this.upstream;

        // validate accepts only the first non-null Disposable; a repeat subscription is disposed
        // and reported instead of replacing upstream.
        if (DisposableHelper.validate(upstream, d)) {
            try {
                callbacks.onSubscribe.accept(d);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // When the onSubscribe callback throws, the new upstream is disposed and marked
                // DISPOSED so later signals are dropped, and downstream gets an empty Disposable
                // followed by the error instead of this observer.
                d.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }
            // upstream is stored before downstream sees this, so a dispose() called from
            // downstream's onSubscribe reaches the real upstream.
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // A success after termination or disposal is dropped silently.
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            callbacks.onSuccess.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A failing onSuccess callback sends the error path downstream, and the value is never
            // delivered.
            handleError(ex);
            return;
        }

        // Marking terminal before forwarding means any signal raised re-entrantly from downstream
        // is ignored; onAfterTerminate runs only after downstream returns.
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(value);

        runOnAfterTerminate();
    }

    @Override
    public void onError(Throwable e) {
        if (upstream == DisposableHelper.DISPOSED) {
            // A late error cannot go downstream, so it is passed to the global RxJavaPlugins
            // handler rather than lost.
            RxJavaPlugins.onError(e);
            return;
        }

        handleError(e);
    }

    @Override
    public void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            callbacks.onComplete.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            handleError(ex);
            return;
        }

        upstream = DisposableHelper.DISPOSED;
        downstream.onComplete();

        runOnAfterTerminate();
    }

    /**
     * Shared path for upstream errors and callback failures; if the onError callback also throws,
     * downstream gets one CompositeException holding the original error first and the callback's
     * error second.
     */
    public final void handleError(Throwable e) {
        try {
            callbacks.onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            e = new CompositeException(e, ex);
        }

        upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);

        runOnAfterTerminate();
    }

    public final void runOnAfterTerminate() {
        try {
            callbacks.onAfterTerminate.run();
        } catch (Throwable ex) {
            // The sequence is already over here, so a failing onAfterTerminate callback can only
            // be reported globally.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void dispose() {
        // A throwing onDispose callback is reported globally and does not stop the upstream from
        // being disposed.
        try {
            callbacks.onDispose.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        // After a terminal signal upstream is DISPOSED, so this reports true then as well.
        return upstream.isDisposed();
    }

}
