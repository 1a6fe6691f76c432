/*
 * Runs Rx worker tasks on a shared ScheduledExecutorService and keeps every accepted task in one
 * CompositeDisposable, so disposing the worker disposes all the tasks it still holds. Once
 * disposed, the worker schedules nothing new and returns a placeholder disposable.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorSchedulerWorker extends Scheduler3.SchedulerWorker {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;
    public final CompositeDisposable tasks;

    public ExecutorSchedulerWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new CompositeDisposable();
    }

    @Override
    public void dispose() {
        // The volatile flag makes a dispose visible to schedule calls on other threads; a repeat
        // dispose does nothing more.
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        if (this.disposed) {
            return Observables.INSTANCE;
        }
        // The RxJavaPlugins hook may wrap or replace the action before it is scheduled.
        Runnable action2 = RxJavaPlugins.onSchedule(action);
        ScheduledTask run = new ScheduledTask(action2, this.tasks);
        // Added to the set before submission, so a worker dispose that happens during submission
        // still reaches this task.
        this.tasks.add(run);
        try {
            // A delay of zero or less runs as soon as possible via submit; a positive delay is
            // scheduled in the given unit.
            Future<?> f = delayTime <= 0 ? this.executor.submit((Callable) run) : this.executor.schedule((Callable) run, delayTime, unit);
            run.setFuture(f);
            return run;
        } catch (RejectedExecutionException ex) {
            dispose();
            RxJavaPlugins.onError(ex);
            return Observables.INSTANCE;
        }
    }
}
