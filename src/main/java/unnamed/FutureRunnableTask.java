/*
 * Future that runs a Runnable. If the task throws, it records the failure before letting the
 * exception propagate.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class FutureRunnableTask extends FutureBase implements Runnable {
    public final Runnable task;

    public FutureRunnableTask(Runnable runnable) {
        // A null runnable fails here, at construction, rather than later in run.
        this.task = (Runnable) Preconditions.checkNotNull(runnable);
    }

    @Override
    public final String pendingToString() {
        return "task=[" + this.task + "]";
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            // The exception is stored as the future's failure first, then rethrown to the caller
            // of run.
            setException(th);
            throw th;
        }
    }
}
