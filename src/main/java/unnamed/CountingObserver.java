/*
 * Joins several Completable sources into one downstream. Each source shares this observer's
 * CompositeDisposable and its remaining counter, and downstream completes only when that counter
 * falls to zero. The AtomicBoolean state marks that an error was delivered or that the group was
 * disposed, so at most one error reaches downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingObserver extends AtomicBoolean implements CompletableObserver, Disposable
{
    private static final long serialVersionUID = -7730517613164279224L;
    public final CompletableObserver downstream;
    public final CompositeDisposable disposables;
    public final AtomicInteger remaining;
    
    public CountingObserver(final CompletableObserver downstream, final CompositeDisposable disposables, final AtomicInteger remaining) {
        this.downstream = downstream;
        this.disposables = disposables;
        this.remaining = remaining;
    }
    
    @Override
    public void dispose() {
        this.disposables.dispose();
        this.set(true);
    }
    
    @Override
    public boolean isDisposed() {
        return this.disposables.isDisposed();
    }
    
    @Override
    public void onComplete() {
        // With remaining started at 3, the third onComplete brings it to 0 and completes
        // downstream.
        if (this.remaining.decrementAndGet() == 0) {
            this.downstream.onComplete();
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        this.disposables.dispose();
        // Only the first error wins the flag; later errors, and any that arrive after dispose, go
        // to the global RxJavaPlugins handler.
        if (this.compareAndSet(false, true)) {
            this.downstream.onError(t);
        }
        else {
            RxJavaPlugins.onError(t);
        }
    }
    
    @Override
    public void onSubscribe(final Disposable disposable) {
        this.disposables.add(disposable);
    }
}
