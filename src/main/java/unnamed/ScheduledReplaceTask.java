/*
 * Runnable that schedules the holder directly on the scheduler and hands the returned disposable
 * to the holder's current reference through replace.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

public final class ScheduledReplaceTask implements Runnable {

    public final Scheduler scheduler;
    public final DisposableHolder holder;

    public ScheduledReplaceTask(Scheduler scheduler, DisposableHolder holder) {
        this.scheduler = scheduler;
        this.holder = holder;
    }

    @Override
    public void run() {
        DisposableHolder holder = this.holder;
        Disposable3 newReference = scheduler.scheduleDirect(holder);
        holder.current.replace(newReference);
    }
}
