/*
 * Wraps an Executor with a pause switch. Every task first goes into an unbounded queue and is
 * forwarded only while the executor is not paused. pause stops forwarding, and resume clears the
 * flag and forwards the backlog in queue order.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PausableExecutor implements PausableTaskExecutor {
    public final Executor executor;
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    public volatile boolean paused = false;

    public PausableExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        this.queue.offer(runnable);
        drainQueue();
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public void pause() {
        this.paused = true;
    }

    @Override
    public void resume() {
        this.paused = false;
        drainQueue();
    }

    public final void drainQueue() {
        if (!this.paused) {
            Runnable poll = this.queue.poll();
            while (poll != null) {
                this.executor.execute(poll);
                // The flag is rechecked after each forward, so a pause from another thread stops
                // draining between tasks. Tasks left in the queue wait for resume.
                poll = this.paused ? null : this.queue.poll();
            }
        }
    }
}
