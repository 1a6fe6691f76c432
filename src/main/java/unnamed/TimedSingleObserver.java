/*
 * Sits between a Maybe source and a downstream MaybeObserver. Completion and errors pass straight
 * through, and a success value is replaced by a Timed holding that value and a time in the given
 * unit. Disposal is forwarded to the upstream Disposable saved in onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Timed;
import java.util.concurrent.TimeUnit;

public final class TimedSingleObserver implements MaybeObserver, Disposable {
    public final MaybeObserver downstream;
    public final Scheduler scheduler;
    public final long startTime;
    public final TimeUnit unit;
    public Disposable upstream;

    public TimedSingleObserver( MaybeObserver observer,
            TimeUnit timeUnit, Scheduler scheduler,
            boolean start) {
        this.downstream = observer;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        // When start is false, startTime is 0, so the reported time is the scheduler's absolute now
        // rather than an elapsed time.
        this.startTime = start ? scheduler.now(timeUnit) : 0;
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
        this.downstream.onComplete();
    }

    @Override
    public void onError( Throwable error) {
        this.downstream.onError(error);

    }

    @Override
    public void onSubscribe( Disposable disposable) {
        // DisposableHelper.validate rejects a second subscription: it disposes the new Disposable,
        // reports an error to RxJavaPlugins, and downstream is not notified again.
        if(DisposableHelper.validate(this.upstream,disposable)){
            this.upstream=disposable;
            // Downstream receives this wrapper, so its dispose and isDisposed calls reach the
            // saved upstream.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess( Object value) {
        TimeUnit timeUnit = this.unit;
        // Example: with start true and the scheduler at 1000 ms when the observer was built, a
        // success at 1250 ms delivers Timed(value, 250, MILLISECONDS).
        this.downstream.onSuccess(new Timed(value, this.scheduler.now(timeUnit) - this.startTime, timeUnit));
    }
}
