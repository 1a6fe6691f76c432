/*
 * Observer for one inner completable source of a switch-map subscriber, storing its own
 * subscription handle as its atomic value. It reports completion or failure to the parent only
 * while it is the parent's active inner observer, and after clearing that slot it lets the
 * parent's error collector decide whether downstream terminates now or once the outer source is
 * done.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.DisposableHandle;

public final class SwitchMapInnerObserver extends AtomicReference<DisposableHandle>
        implements CompletableListener {

    private static final long serialVersionUID = -8003404460084760287L;

    public final SwitchMapSubscriber parent;

    public SwitchMapInnerObserver(SwitchMapSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(DisposableHandle d) {
        DisposableUtil.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        SwitchMapSubscriber parent = this.parent;
        // Only the currently active inner observer may clear itself
        while (!parent.active.compareAndSet(this, null)) {
            // A failed compare-and-set with another value stored means this observer was replaced,
            // so its completion is ignored; the loop retries only while it is still active.
            if (parent.active.get() != this) {
                return;
            }
        }
        if (parent.done) {
            parent.errors.tryTerminateConsumer(parent.downstream);
        }
    }

    @Override
    public void onError(Throwable e) {
        SwitchMapSubscriber parent = this.parent;
        do {
            if (parent.active.compareAndSet(this, null)) {
                // When errors are delayed, downstream ends only once the outer source is done;
                // otherwise upstream is cancelled and the parent cleared before terminating, so no
                // further inner sources start.
                if (parent.errors.tryAddThrowableOrReport(e)) {
                    if (parent.delayErrors) {
                        if (parent.done) {
                            parent.errors.tryTerminateConsumer(parent.downstream);
                        }
                    } else {
                        parent.upstream.cancel();
                        parent.clear();
                        parent.errors.tryTerminateConsumer(parent.downstream);
                    }
                }
                return;
            }
        } while (parent.active.get() == this);
        // Reached when this observer was replaced before failing, so the error goes to the global
        // handler instead of downstream.
        GlobalErrorHandler.onError(e);
    }

}
