/*
 * Stateless Kotlin lambda singleton whose invoke builds a new ScheduledExecutorService through
 * ThreadPools; ExecutorProvider wraps it in a Lazy, so each provider creates one service.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduledExecutorFactory extends Lambda implements Function0<ScheduledExecutorService> {
    public static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

    public ScheduledExecutorFactory() {
        super(0);
    }

    @Override
    public final ScheduledExecutorService invoke() {
        return ThreadPools.newScheduledExecutor(0, null, 3, null);
    }
}
