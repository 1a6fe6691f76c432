/*
 * Subscribes each observer to one shared ReplayCache. The cache is built lazily from the source
 * supplier and published through the cache reference, so the first thread to win the
 * compare-and-set installs it and later subscribers reuse it. Each subscription is appended to the
 * cache's copy-on-write subscriber array unless that array is the EMPTY sentinel. If the observer
 * disposed the subscription during onSubscribe, it is removed again; otherwise the cache's
 * subscriber replays into it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;

public final class CacheObservable implements Subscribable {
    public final AtomicReference cache;
    public final TaskSupplier source;

    public CacheObservable(AtomicReference cache, TaskSupplier source) {
        this.cache = cache;
        this.source = source;
    }

    @Override
    public void subscribe(Observer observer) {
        ReplayCache replayObservable;
        outer:
        while (true) {
            replayObservable = (ReplayCache) cache.get();
            if (replayObservable != null) {
                break;
            }
            replayObservable =
                    new ReplayCache((Subscriber) source.call(), cache);
            // A losing thread retries only while the slot is still null. Once another thread
            // installs a cache, the outer loop rereads and uses that one, discarding the
            // ReplayCache built here after source.call() has already run.
            do {
                if (cache.compareAndSet(null, replayObservable)) {
                    break outer;
                }
            } while (cache.get() == null);
        }

        ReplaySubscription2 replaySubscription = new ReplaySubscription2(replayObservable, observer);
        // onSubscribe runs before the subscription is registered, so the observer may dispose it
        // here; disposal is checked only after registration.
        observer.onSubscribe(replaySubscription);

        AtomicReference<ReplaySubscription2[]> atomicReference = replayObservable.subscribers;
        ReplaySubscription2 subscription = replaySubscription;
        while (true) {
            ReplaySubscription2[] old = atomicReference.get();
            // With the EMPTY sentinel the subscription is not added, but control still reaches the
            // disposal check and replay below.
            if (old == ReplayCache.EMPTY) {
                break;
            }

            int len = old.length;
            // The array is copied on each write. For example, two current subscribers give a new
            // array of three with this one last; if another thread swapped the array meanwhile,
            // the compare-and-set fails and the copy is rebuilt.
            ReplaySubscription2[] updated = new ReplaySubscription2[len + 1];
            System.arraycopy(old, 0, updated, 0, len);
            updated[len] = subscription;

            if (atomicReference.compareAndSet(old, updated)) {
                break;
            }
            // else, another thread interfered, try again
        }
        boolean cancelled = subscription.isDisposed();
        if (cancelled) {
            replayObservable.remove(subscription);
        } else {
            replayObservable.subscriber.replay(subscription);
        }
    }
}
