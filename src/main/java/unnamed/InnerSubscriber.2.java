/*
 * Observer that tells a parent when a closing source emits or completes. Its own atomic reference
 * holds the upstream Disposable, which is set once in onSubscribe. The first onNext disposes that
 * upstream and reports a close, completion reports a close, and an error goes to the parent's
 * innerCloseError.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

final class InnerCloseObserver extends AtomicReference implements Observer, Disposable {
    private static final long serialVersionUID = 1883890389173668373L;
    public final Parent parent;
    public final boolean delayError;
    public final int prefetch;

    public InnerCloseObserver(Parent parent, boolean delayError, int prefetch) {
        this.parent = parent;
        this.delayError = delayError;
        this.prefetch = prefetch;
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
    public void onComplete() {
        this.parent.innerClose(this.delayError, this);
    }

    @Override
    public void onError(Throwable error) {
        this.parent.innerCloseError(error);
    }

    @Override
    public void onNext(Object obj) {
        // dispose returns true only for the call that actually disposed the upstream. A later
        // onNext, or one after dispose, therefore does not report the close again.
        if (DisposableHelper.dispose(this)) {
            this.parent.innerClose(this.delayError, this);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps the first Disposable and rejects any later one.
        DisposableHelper.setOnce(this, disposable);
    }
}
