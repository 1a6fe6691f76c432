/*
 * Subscribes to the source b on the given scheduler. The observer first receives a wrapper. A task
 * built from that wrapper and the source is then scheduled, and the returned Disposable is stored
 * in the wrapper's b.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscribeOnObservable2 extends a6 {
    public final Scheduler scheduler;

    public SubscribeOnObservable2(pu9 source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(eu9 observer) {
        qu9 parent = new qu9(observer);
        observer.onSubscribe(parent);
        ru9 task = new ru9(parent, this.b);
        Disposable disposable = this.scheduler.scheduleDirect(task);
        parent.b.replace(disposable);
    }
}
