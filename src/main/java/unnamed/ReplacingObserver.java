/*
 * Completable observer that forwards completion and errors directly downstream. On subscribe, it
 * stores the upstream Disposable in target instead of passing it on.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ReplacingObserver implements CompletableObserver {

    public final CompletableObserver downstream;
    public final DisposableSlot target;

    public ReplacingObserver(DisposableSlot disposableSlot, CompletableObserver completableObserver) {
        this.target = disposableSlot;
        this.downstream = completableObserver;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // DisposableHelper.replace swaps in the new disposable without disposing the previous one.
        // If target is already disposed, the incoming disposable is disposed instead.
        DisposableHelper.replace(this.target, disposable);
    }
}
