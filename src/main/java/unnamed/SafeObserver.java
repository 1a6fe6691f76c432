/*
 * Wraps a CompletableObserver so that exceptions thrown by its callbacks go to
 * RxJavaPlugins.onError instead of the caller, while fatal errors still propagate through
 * Exceptions.throwIfFatal. The done flag is set only when downstream onSubscribe throws. After
 * that, onComplete is dropped and onError goes straight to the plugins.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class SafeObserver implements CompletableObserver {
    public boolean done;
    public final CompletableObserver downstream;

    public SafeObserver(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            this.downstream.onComplete();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }
        try {
            this.downstream.onError(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Reports both the original error and the one downstream threw.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        try {
            this.downstream.onSubscribe(disposable);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            this.done = true;
            // Disposes the upstream because downstream did not accept the subscription.
            disposable.dispose();
            RxJavaPlugins.onError(ex);
        }
    }
}
