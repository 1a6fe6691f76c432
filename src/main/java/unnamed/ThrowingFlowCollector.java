/*
 * Flow collector that fails on the first emit by throwing a stored Throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThrowingFlowCollector implements FlowCollector<Object> {
    @NotNull
    public final Throwable error;

    public ThrowingFlowCollector(@NotNull Throwable error) {
        this.error = error;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> continuation) {
        try {
            // Every emit throws the same stored error object. The catch passes it through
            // sneakyThrow so it propagates unchanged, even when it is a checked exception.
            throw this.error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
