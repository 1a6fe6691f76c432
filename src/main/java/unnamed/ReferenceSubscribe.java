/*
 * A Completable that, on subscription, hands the observer the shared resource reference as its
 * disposable. It then installs a newly acquired disposable into that reference, but only if the
 * reference still holds the empty holder.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReferenceSubscribe extends CompletableBase {
    public final SourceHolder source;
    public final ResourceRef resource;

    public ReferenceSubscribe(SourceHolder sourceHolder, ResourceRef resourceRef) {
        this.source = sourceHolder;
        this.resource = resourceRef;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {
        ResourceRef resourceRef = this.resource;
        completableObserver.onSubscribe(resourceRef);
        Scheduler3.SchedulerWorker schedulerWorker = this.source.worker;
        Disposable disposable = (Disposable) resourceRef.get();
        // A reference that is already disposed acquires nothing.
        if (disposable != BufferedScheduler.DISPOSED) {
            Holder holder = BufferedScheduler.EMPTY_HOLDER;
            // Any value other than the empty holder also skips acquisition.
            if (disposable == holder) {
                Disposable disposable2 = resourceRef.acquire(schedulerWorker, completableObserver);
                // The compare-and-set succeeds only if the reference still holds the empty holder.
                // If it fails, the fresh disposable is disposed at once so it is not left running.
                if (resourceRef.compareAndSet(holder, disposable2)) {
                    return;
                }
                disposable2.dispose();
            }
        }
    }
}
