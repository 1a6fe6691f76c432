/*
 * Demand handle that adds requested amounts into slot index of the parent's shared AtomicLongArray
 * and may trigger the parent's drain. On cancel, it moves a slot from 0 to 1 and decrements a
 * shared counter; when that counter reaches zero, it cancels upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongArray;

public final class InnerSubscription implements DemandHandle {
    public final ParentSubscriber parent;
    public final int index;
    public final int lane;

    public InnerSubscription(ParentSubscriber parent, int index, int lane) {
        this.parent = parent;
        this.index = index;
        this.lane = lane;
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            ParentSubscriber p = parent;
            AtomicLongArray r = p.requests;
            // Compare-and-set loop that rereads and retries when another thread changed the slot.
            // A slot already at Long.MAX_VALUE is left untouched.
            for (; ; ) {
                long ra = r.get(index);
                if (ra == Long.MAX_VALUE) {
                    break;
                }
                long u = DemandMath.addCap(ra, n);
                if (r.compareAndSet(index, ra, u)) {
                    // Drains only when the parent's subscriber count equals this lane.
                    if (p.subscriberCount.get() == lane) {
                        p.drain();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        ParentSubscriber p = parent;
        AtomicLongArray c = p.requests;
        int idx = lane;
        // The 0-to-1 CAS on slot index + lane lets only the first cancel for that slot proceed;
        // later calls fail the CAS and do nothing.
        if (c.compareAndSet(index + idx, 0L, 1L)) {
            p = parent;
            idx = lane;
            // Counter at slot lane + lane. When this cancel takes it to zero, the parent is
            // cancelled, and the queue is cleared only if getAndIncrement returned 0.
            if (p.requests.decrementAndGet(idx + idx) == 0L) {
                p.cancelled = true;
                p.upstream.cancel();
                if (p.getAndIncrement() == 0) {
                    p.queue.clear();
                }
            }
        }
    }

}
