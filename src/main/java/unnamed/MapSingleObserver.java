/*
 * Sits between an upstream source and a downstream subscriber. It passes each success value
 * through the mapper and forwards errors and completion unchanged. Disposal and disposed-state
 * queries go to the upstream disposable received in onSubscribe, and the downstream is handed this
 * object as its handle.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.Objects;

public final class MapSingleObserver implements SingleSubscriber, Disposable {
    public final SingleSubscriber downstream;
    public final ThrowingFunction mapper;
    public Disposable upstream;
    public MapSingleObserver(SingleSubscriber downstream, ThrowingFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public boolean isDisposed(){
        // Requires onSubscribe to have run first, because upstream is null until then.
        return upstream.isDisposed();
    }

    @Override
    public void dispose(){
        Disposable disposable = this.upstream;
        // Swaps in the shared disposed marker before disposing the old handle, so later isDisposed
        // calls report true.
        this.upstream  = DisposableHelper.DISPOSED;
        disposable.dispose();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a null or second subscription and disposes the extra one, so the
        // downstream gets onSubscribe only once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object t) {
        SingleSubscriber observer = this.downstream;
        Object v;
        try {
            v = this.mapper.apply(t);
            Objects.requireNonNull(v, "The mapper returned a null item");
        } catch (Throwable e) {
            // Fatal throwables are rethrown. Others, including the null-result check, go to
            // onError, and the return skips onSuccess.
            Exceptions.throwIfFatal(e);
            observer.onError(e);
            return;
        }
        observer.onSuccess(v);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete(){
        this.downstream.onComplete();
    }
}
