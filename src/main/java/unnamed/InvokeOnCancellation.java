/*
 * Adapts a one-argument function into a coroutine CancelHandler that calls the function with the
 * cancellation cause.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnCancellation extends CancelHandler {
    public final Function1 handler;

    public InvokeOnCancellation(@NotNull Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public boolean getOnCancelling() {
        return false;
    }

    @Override
    public void invoke(@Nullable Throwable th) {
        // The cause may be null and is passed to the wrapped function unchanged.
        this.handler.invoke(th);
    }
}
