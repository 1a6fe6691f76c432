/*
 * Inner observer for one source of a concatenation run on a scheduler. It forwards items and
 * errors downstream and, on completion, tells its parent to move on. The observer is itself an
 * AtomicReference holding the upstream Disposable. Completion clears the parent's active flag and
 * schedules the parent on the parent's worker, using the parent's counter so only one schedule
 * happens while work is pending.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference implements Observer
{
    private static final long serialVersionUID = -7449079488798789337L;
    public final DownstreamObserver source;
    public final ScheduledConcatObserver parent;

    public ScheduledObserver(DownstreamObserver observer, ScheduledConcatObserver parentObserver) {
        this.source = observer;
        this.parent = parentObserver;
    }

    @Override
    public void onComplete() {
        ScheduledConcatObserver r = parent;
        // active is cleared before the parent is scheduled.
        r.active = false;
        // A nonzero result means the parent is already scheduled or running; the increment records
        // the extra work, so no second schedule is made.
        if (r.getAndIncrement() != 0)
        {
            return;
        }
        r.worker.schedule(r);
    }

    @Override
    public void onError(Throwable error) {
        // The parent is disposed before the error is forwarded.
        parent.dispose();
        source.onError(error);
    }

    @Override
    public void onNext(Object t) {
        source.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }
}
