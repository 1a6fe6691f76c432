/*
 * Produces the longs from index up to but not including end. They are either pulled through the
 * queue methods when fused, or pushed by subclasses through fastPath and slowPath when requested.
 * The object itself is the atomic outstanding-request counter that BackpressureHelper.add updates.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;

public abstract class LongRangeSubscription extends QueueSubscriptionBase {
    private static final long serialVersionUID = -2252972430506210021L;
    public volatile boolean cancelled;
    public long index;
    public final long end;

    public LongRangeSubscription(long index, long end) {
        this.index = index;
        this.end = end;
    }

    public abstract void fastPath();

    public abstract void slowPath(long requested);

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void clear() {
        // Marks the range as exhausted by moving index to end, so isEmpty turns true and poll
        // returns null.
        this.index = this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.index == this.end;
    }

    @Override
    public final Long poll() {
        long current = this.index;
        if (current != this.end) {
            // Advances before returning, so a range of 5 to 7 yields 5, then 6, then null.
            this.index = 1 + current;
            return Long.valueOf(current);
        }
        return null;
    }

    @Override
    public final void request(long requested) {
        // Invalid amounts are rejected by validate. Only the call that raises the counter from 0
        // starts emitting; later requests just add to the counter for the loop already running. An
        // unbounded request of Long.MAX_VALUE takes fastPath.
        if (SubscriptionHelper.validate(requested) && BackpressureHelper.add(this, requested) == 0) {
            if (requested == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(requested);
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only synchronous fusion, bit 1. A request for any mode (3) returns 1, and a
        // request for asynchronous mode only (2) returns 0.
        return mode & 1;
    }
}
