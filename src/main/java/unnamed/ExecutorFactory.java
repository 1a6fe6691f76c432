/*
 * Stateless Kotlin lambda singleton whose invoke builds a new ExecutorService through ThreadPools
 * on every call; ExecutorProvider holds it as a lazy initializer.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecutorFactory extends Lambda implements Function0<ExecutorService> {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public ExecutorFactory() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return ThreadPools.newExecutor(4, 0L, null, 6, null);
    }
}
