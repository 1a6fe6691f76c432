/*
 * Executor that passes every runnable to UiThreads.postAtFrontOfQueueOnUiThread instead of running
 * it on the calling thread.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public void execute(@NonNull Runnable runnable) {
        UiThreads.postAtFrontOfQueueOnUiThread(runnable);
    }
}
