/*
 * Runs each submitted task on a newly created thread, with no pooling or queueing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public ThreadExecutor() {
    }

    @Override
    public void execute(Runnable r) {
        new Thread(r).start();
    }
}
