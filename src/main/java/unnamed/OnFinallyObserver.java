/*
 * Sits between an upstream source and a downstream SingleSubscriber, forwarding each signal and
 * then running an Action. The AtomicInteger state starts at 0 and runFinally switches it to 1, so
 * the action runs at most once, whether success, error, completion or dispose triggers it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicInteger;

public final class OnFinallyObserver extends AtomicInteger implements SingleSubscriber, Disposable {

    private static final long serialVersionUID = 4109457741734051389L;

    public final SingleSubscriber downstream;

    public final Action onFinally;

    public Disposable upstream;

    public OnFinallyObserver(SingleSubscriber actual, Action onFinally) {
        this.downstream = actual;
        this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts d only when no upstream is set yet; a second subscription is rejected,
        // and downstream.onSubscribe is not called again.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Downstream is signalled first, so the action runs only after downstream has handled the
        // value.
        downstream.onSuccess(value);
        runFinally();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
        runFinally();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
        runFinally();
    }

    @Override
    public void dispose() {
        // Disposing also counts as termination, so the action runs here unless a terminal signal
        // already ran it.
        upstream.dispose();
        runFinally();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    public final void runFinally() {
        if (compareAndSet(0, 1)) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
