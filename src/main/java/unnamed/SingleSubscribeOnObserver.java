/*
 * Turns a Single subscription into a Runnable: run subscribes the source with this object, which
 * passes success or error to the downstream observer unchanged. The upstream Disposable sits in
 * the inherited atomic reference and sequentialDisposable holds the task handle, so dispose
 * cancels both.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference holds the upstream Disposable. A second holder tracks the scheduled
 * task.
 */
public final class SingleSubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>,
        Disposable,
        Runnable {

    private static final long serialVersionUID = 7000911171163930287L;

    public final SingleObserver<? super T> downstream;

    public final SingleSource<? extends T> source;

    public final SequentialDisposable sequentialDisposable;

    public SingleSubscribeOnObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
        this.sequentialDisposable = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Accepts only the first Disposable.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        // The upstream is disposed first so no further signal arrives, then whatever
        // sequentialDisposable holds is cancelled.
        DisposableHelper.dispose(this);
        sequentialDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream reference is checked; after dispose it holds the DISPOSED marker, so
        // this reports true even if run never subscribed.
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        source.subscribe(this);
    }
}
