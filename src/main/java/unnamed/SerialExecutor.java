/*
 * Runs submitted tasks one at a time, in submission order, on a backing executor. execute queues
 * each task wrapped in SwitchRunnable2, and scheduleNext hands the head of the queue to the
 * backing executor. activeRunnable marks a task in flight, and both methods change the queue and
 * that marker only while holding the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class SerialExecutor implements Executor {

    public Runnable activeRunnable;

    public final Executor executor;

    public final ArrayDeque taskQueue;
    public final Object lock;

    public SerialExecutor(@NotNull Executor executor) {
        this.executor = executor;
        this.taskQueue = new ArrayDeque();
        this.lock = new Object();
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NotNull Runnable command) {
        synchronized (this.lock) {
            this.taskQueue.offer(new SwitchRunnable2(19, command, this));
            // The queue is started only when nothing is active; otherwise the new task waits
            // behind the active one.
            if (this.activeRunnable == null) {
                scheduleNext();
            }
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable runnable = (Runnable) this.taskQueue.poll();
            // An empty queue sets activeRunnable to null, so the next execute call starts a new
            // run.
            this.activeRunnable = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }
}
