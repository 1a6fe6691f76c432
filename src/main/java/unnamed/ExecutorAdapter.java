/*
 * Adapts one of three targets to Executor, chosen by kind: 0 runs the task through a
 * BackgroundTaskRunner, 1 posts it to a PostHandler, and any other value posts it as a
 * Choreographer frame callback.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    /**
     * Selects how target is cast in execute; a mismatch between kind and target type throws
     * ClassCastException.
     */
    public final int kind;

    public final Object target;

    public ExecutorAdapter(Object obj,int i){
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
            ((BackgroundTaskRunner)this.target).runInBackground(runnable);
            return;
            case 1:
            ((PostHandler)this.target).post(runnable);
            return;
            default:
            ((Choreographer)this.target).postFrameCallback(new RunnableFrameCallback(runnable,1));
        }
    }
}
