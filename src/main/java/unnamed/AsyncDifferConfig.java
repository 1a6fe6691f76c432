package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

/**
 * Holds the executors and the diff callback for list diffing. The fields are final and fixed at
 * construction.
 */
public final class AsyncDifferConfig {

    public final Executor mainThreadExecutor;
    public final Executor backgroundThreadExecutor;
    public final DiffUtil.ItemCallback diffCallback;

    /**
     * @param mainThreadExecutor       a executor that run on main thread.
     * @param backgroundThreadExecutor a executor that run on background thread.
     * @param diffCallback             compare items in two lists.
     */

    public AsyncDifferConfig(Executor mainThreadExecutor, Executor backgroundThreadExecutor, DiffUtil.ItemCallback diffCallback) {
        // Values are stored as given, with no null checks. The @NonNull getters return whatever
        // was passed in.
        this.mainThreadExecutor = mainThreadExecutor;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.diffCallback = diffCallback;
    }

    /**
     * Returns executor that will be used for diff calculation.
     *
     * @return The executor which is used for diff calculation.
     */
    @NonNull
    public Executor getBackgroundThreadExecutor() {
        return backgroundThreadExecutor;
    }

    /**
     * Returns callback that is used in diff calculation.
     *
     * @return The callback that is used to calculate diff between two lists.
     */
    @NonNull
    public DiffUtil.ItemCallback getDiffCallback() {
        return diffCallback;
    }

    /**
     * Returns executor that will be used to post updates to the UI thread.
     *
     * @return The executor which is used to post updates to the UI thread.
     */
    @Nullable
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

}
