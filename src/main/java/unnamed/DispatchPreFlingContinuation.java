/*
 * Continuation frame that stores the resumed result and re-enters
 * dispatcher.dispatchPreFling_QWom1Mo with itself as the continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DispatchPreFlingContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final PreFlingDispatcher dispatcher;

    public DispatchPreFlingContinuation(PreFlingDispatcher dispatcher, CallerContinuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The result is stored on this frame before re-entry so the dispatcher can read it from
        // here.
        this.result = result;
        // Flags the call as resumed so the dispatcher continues from its saved state.
        label |= 0x80000000;
        return dispatcher.dispatchPreFling_QWom1Mo(0L, this);
    }
}
