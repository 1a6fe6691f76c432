/*
 * Stores the last triggered time in a static field starting at 0, so every instance, including the
 * shared instance, reads and writes one process-wide value.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.nativead.infrastructure.IntervalTracker;

public final class TriggerTimeTracker implements IntervalTracker {
    public static long lastTriggeredTime = 0;
    public static final TriggerTimeTracker instance = new TriggerTimeTracker();

    @Override
    public long getLastTriggeredTime() {
        return lastTriggeredTime;
    }

    @Override
    public void setLastTriggeredTime(long lastTriggeredTime) {
        TriggerTimeTracker.lastTriggeredTime = lastTriggeredTime;
    }
}
