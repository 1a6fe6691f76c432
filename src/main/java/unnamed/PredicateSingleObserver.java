/*
 * Answers whether any item matches the predicate. The first match disposes upstream and emits
 * true, and completion with no match emits false. finished ensures downstream gets at most one
 * terminal signal. Once finished, later items are ignored and later errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class PredicateSingleObserver implements ItemObserver, Disposable {
    public Disposable upstream;
    public boolean finished;
    public final SingleObserver downstream;
    public final ItemPredicate predicate;

    public PredicateSingleObserver(SingleObserver singleObserver, ItemPredicate predicate) {
        this.downstream = singleObserver;
        this.predicate = predicate;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (!this.finished) {
            this.finished = true;
            this.downstream.onSuccess(Boolean.FALSE);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A second terminal error cannot reach downstream, so it goes to the global error handler.
        if (this.finished) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.finished = true;
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
        if (this.finished) {
            return;
        }
        boolean matched;
        try {
            matched = this.predicate.test(value);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        // An item that does not match changes nothing; the next item is tested.
        if (matched) {
            this.finished = true;
            this.upstream.dispose();
            this.downstream.onSuccess(Boolean.TRUE);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate refuses a second subscription; only the first one is kept and passed on
        // downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
