/*
 * Completable observer that passes on upstream completion after the delay on the scheduler. Errors
 * get the same delay only when delayError is true; otherwise they are scheduled with delay 0. As
 * an AtomicReference it holds the current Disposable, first the upstream and then the scheduled
 * task, so dispose cancels whichever is current.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedCompletableObserver extends AtomicReference implements CompletableObserver, Runnable, Disposable {
    
	private static final long serialVersionUID = 465972761105851022L;
	
	public final CompletableObserver downstream;
    
    public final long delay;
    
    public final TimeUnit unit;
    
    public final Scheduler scheduler;
    
    public final boolean delayError;
    
    public Throwable error;
    
    public DelayedCompletableObserver(CompletableObserver actual, long delay,
        TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.downstream = actual;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce accepts only the first upstream, and only that first one is announced
        // downstream.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The error is stored before scheduling so that run, on the scheduler thread, finds it.
        error = e;
        // replace swaps in the scheduled task without disposing the old upstream reference, so a
        // later dispose cancels the pending emission.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, delayError ? delay : 0, unit));
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this, delay, unit));
    }

    @Override
    public void run() {
        Throwable ex = error;
        // The error is cleared once it is read, so run reports it only once.
        error = null;
        CompletableObserver observer = downstream;
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.onComplete();
        }
    }
    
    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
    
    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
