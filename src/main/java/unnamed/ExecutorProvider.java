/*
 * Supplies a plain and a scheduled executor, each built by its factory the first time it is asked
 * for and then returned again from the Lazy holder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.Lazy;

public final class ExecutorProvider implements ExecutorSource {
    public final Lazy executorLazy = LazyKt.lazy(ExecutorFactory.INSTANCE);
    public final Lazy scheduledExecutorLazy = LazyKt.lazy(ScheduledExecutorFactory.INSTANCE);

    @Override
    public ExecutorService executor() {
        // The cast is needed because the Lazy fields are declared raw.
        return (ExecutorService) this.executorLazy.getValue();
    }

    @Override
    public ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorLazy.getValue();
    }
}
