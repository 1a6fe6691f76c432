/*
 * Subscribes a single shared observer to each source in array order within one loop, then signals
 * that observer's completion itself after the loop. A null entry disposes the shared set, reports
 * a NullPointerException and stops. A disposed set stops subscribing early.
 */
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableConcatArray extends Completable {

    /** The array of sources. */
    public final CompletableSource[] sources;

    public CompletableConcatArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();
        final AtomicBoolean once = new AtomicBoolean();
        CompletableSource[] sources = this.sources;
        // The count is the array length plus one, the extra one matching the onComplete call made
        // after the loop.
        final InnerCompletableObserver parent = new InnerCompletableObserver(observer, once, set, sources.length + 1);
        observer.onSubscribe(parent);

        for (CompletableSource c : sources) {
            // Once the shared set is disposed, the remaining sources are not subscribed.
            if (set.isDisposed()) {
                return;
            }
            if (c == null) {
                set.dispose();
                parent.onError(new NullPointerException("A completable source is null"));
                return;
            }
            c.subscribe(parent);
        }

        // With an empty array the loop is skipped and this is the only completion signal parent
        // receives.
        parent.onComplete();
    }
}
