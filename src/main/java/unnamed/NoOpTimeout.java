package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import okio.Timeout;

/**
 * A {@link Timeout} with no deadline or timeout. Operations performed on this implementation are
 * no-ops.
 */
public final class NoOpTimeout extends Timeout {
    /**
     * Returns this unchanged, because there is no deadline to store.
     */
    @NotNull
    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this;
    }

    /**
     * Never throws, because there is no deadline to reach.
     */
    @Override
    public void throwIfReached() {
    }

    @NotNull
    @Override
    public Timeout timeout(long timeout, @NotNull TimeUnit unit) {
        return this;
    }
}
