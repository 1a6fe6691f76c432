/*
 * Timer task that, under the scheduler's lock, collects the containers still pending in the
 * registry. It stops and clears the timer once none remain, then hands any collected containers to
 * the scheduler's handler for flushing outside the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimerTask;

public final class PendingFlushTask extends TimerTask {
    public final FlushScheduler scheduler;

    public PendingFlushTask(FlushScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        FlushScheduler scheduler = this.scheduler;
        ArrayList activeContainers;
        // The lock guards both the registry read and the timer field, so cancelling and nulling
        // happen together.
        synchronized (scheduler.lock) {
            PendingContainerRegistry registry = scheduler.registry;
            activeContainers = new ArrayList<>();
            // A fresh list is filled on each run, so the posted runnable owns its own snapshot.
            registry.collectActiveContainers(activeContainers);
            // Stop the timer once nothing is left to flush.
            if (scheduler.timer != null && activeContainers.isEmpty()) {
                // Setting timer to null lets the scheduler see that no timer is running.
                scheduler.timer.cancel();
                scheduler.timer = null;
            }
        }
        if (!activeContainers.isEmpty()) {
            scheduler.handler.post(new PendingFlushRunnable(activeContainers));
        }
    }
}
