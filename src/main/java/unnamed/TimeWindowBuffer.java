/*
 * Replay buffer that stamps each value with the scheduler's time and drops entries that are older
 * than the window or that push the count past maxSize. Terminal notifications get the time
 * Long.MAX_VALUE, so age trimming never removes them. getHead skips expired entries for a new
 * reader without changing the list, while trim and trimFinal move the shared first node and lower
 * size.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import java.util.concurrent.TimeUnit;

public final class TimeWindowBuffer extends AbstractCache {
    private static final long serialVersionUID = 3457957419649567404L;
    public final Scheduler ticker;
    public final int maxSize;
    /**
     * The window length, measured in unit; it is subtracted from ticker.now(unit) to get the
     * cutoff.
     */
    public final long durationNanos;
    public final TimeUnit unit;

    public TimeWindowBuffer(int maxSize, long duration, TimeUnit timeUnit, Scheduler scheduler, boolean eager) {
        super(eager);
        this.ticker = scheduler;
        this.maxSize = maxSize;
        this.durationNanos = duration;
        this.unit = timeUnit;
    }

    @Override
    public Object wrap(Object obj, boolean terminal) {
        TimeUnit timeUnit = this.unit;
        return new TimedValue(obj, terminal ? Long.MAX_VALUE : this.ticker.now(timeUnit), timeUnit);
    }

    @Override
    public TimedReference getHead() {
        // Walks from the head past entries at or below the cutoff, and stops at a completion or
        // error so terminal signals stay replayable. Example: now 100, window 30, times 60, 75, 80
        // give a cutoff of 70; the walk passes 60 and stops at 75, so the reader starts after the
        // 60 node.
        long limit = this.ticker.now(this.unit) - this.durationNanos;
        TimedReference prev = (TimedReference) get();
        TimedReference next = (TimedReference) prev.get();
        while (next != null) {
            TimedValue timedValue = (TimedValue) next.value;
            Object objValue = timedValue.value();
            if (NotificationLite.isComplete(objValue) || NotificationLite.isError(objValue) || timedValue.time() > limit) {
                break;
            }
            prev = next;
            next = (TimedReference) next.get();
        }
        return prev;
    }

    @Override
    public Object unwrap(Object obj) {
        return ((TimedValue) obj).value();
    }

    @Override
    public void trim() {
        long limit = this.ticker.now(this.unit) - this.durationNanos;
        TimedReference prev = (TimedReference) get();
        TimedReference next = (TimedReference) prev.get();
        int removed = 0;
        while (true) {
            // Always keeps at least one entry, and otherwise drops the oldest while the count
            // exceeds maxSize or its time is at or below the cutoff. Example: maxSize 2 with three
            // fresh entries removes one and then stops.
            int currentSize = this.size;
            if (currentSize <= 1) {
                break;
            }
            if (currentSize <= this.maxSize && ((TimedValue) next.value).time() > limit) {
                break;
            }
            removed++;
            this.size--;
            prev = next;
            next = (TimedReference) next.get();
        }
        // The head moves only when something was dropped.
        if (removed != 0) {
            setFirst(prev);
        }
    }

    @Override
    public void trimFinal() {
        long limit = this.ticker.now(this.unit) - this.durationNanos;
        TimedReference prev = (TimedReference) get();
        TimedReference next = (TimedReference) prev.get();
        int removed = 0;
        // The final trim ignores maxSize and drops by age alone, still keeping at least one entry.
        while (this.size > 1 && ((TimedValue) next.value).time() <= limit) {
            removed++;
            this.size--;
            prev = next;
            next = (TimedReference) next.get();
        }
        if (removed != 0) {
            setFirst(prev);
        }
    }
}
