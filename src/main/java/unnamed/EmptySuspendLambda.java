package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend lambda whose body does nothing and completes with c0h.INSTANCE.
 */
public final class EmptySuspendLambda extends stf implements h27 {
    public EmptySuspendLambda(int arity, h93 continuation) {
        super(arity, continuation);
    }

    @Override
    @NotNull
    public final h93<c0h> create(@Nullable Object obj, @NotNull h93<?> completion) {
        return new EmptySuspendLambda(2, completion);
    }

    @Nullable
    public final Object invoke(@NotNull tw5 collector, @Nullable h93<? super c0h> continuation) {
        // Every call creates a fresh instance bound to the given continuation and runs it.
        return ((EmptySuspendLambda) create(collector, continuation)).invokeSuspend(c0h.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        bd8.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown rather than swallowed.
        efd.throwOnFailure(obj);
        return c0h.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return invoke((tw5) receiver, (h93) continuation);
    }
}
