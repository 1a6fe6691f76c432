/*
 * Callback that cancels a held Future, but only when it is invoked with a non-null Throwable.
 */
package unnamed;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCanceller implements ThrowableCallback {
    public final Future future;

    public FutureCanceller(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable it) {
        if (it != null) {
            // Passing false lets a task that is already running finish instead of interrupting it;
            // a null argument leaves the future untouched.
            this.future.cancel(false);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
