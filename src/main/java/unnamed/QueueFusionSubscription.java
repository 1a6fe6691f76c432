/*
 * Base subscription that emits consecutive integer indices from a start index up to, but not
 * including, size. It supports synchronous fusion through poll, and a backpressured path in which
 * subclasses drain either everything or a bounded count.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.BasicQueueSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

public abstract class QueueFusionSubscription extends BasicQueueSubscription {
    private static final long serialVersionUID = -2252972430506210021L;
    public volatile boolean cancelled;
    public int index;
    public final int size;

    public abstract void drainAll();

    public abstract void drainBounded(long n);

    public QueueFusionSubscription(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void clear() {
        // Setting index to size makes isEmpty true and makes poll return null.
        this.index = this.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.size;
    }

    @Override
    public final Integer poll() {
        int i = this.index;
        if (i == this.size) {
            return null;
        }
        this.index = i + 1;
        return Integer.valueOf(i);
    }

    @Override
    public final void request(long n) {
        // Only the request that raises the outstanding count from zero starts draining; later
        // requests just add to the count for the drain already running.
        if (SubscriptionHelper.validate(n) && BackpressureHelper.add(this, n) == 0) {
            if (n == Long.MAX_VALUE) {
                drainAll();
            } else {
                drainBounded(n);
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Keeps only the SYNC bit, so async fusion is refused.
        return mode & 1;
    }
}
