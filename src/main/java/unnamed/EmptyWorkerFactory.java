/*
 * A WorkManager worker factory that never creates a worker. Returning null lets WorkManager fall
 * back to its default reflection-based creation of the named worker class.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

public final class EmptyWorkerFactory extends WorkerFactory {
    public EmptyWorkerFactory() {
        super();
    }

    @Override
    @Nullable
    public ListenableWorker createWorker(@NonNull Context context, @NonNull String name, @NonNull WorkerParameters workerParams) {
        return null;
    }
}
