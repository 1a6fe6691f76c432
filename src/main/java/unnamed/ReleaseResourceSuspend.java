/*
 * Coroutine body that calls release() on a captured SuspendPointerInputScope and finishes without
 * reaching a suspension point. When invoked with a scope and a continuation, it builds a fresh
 * instance bound to that continuation through create and runs invokeSuspend on it, so each launch
 * has its own state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReleaseResourceSuspend extends SuspendLambda implements Function2 {
    public final SuspendPointerInputScope $resource;

    public ReleaseResourceSuspend(SuspendPointerInputScope resource, Continuation completion) {
        super(2, completion);
        this.$resource = resource;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The value argument is dropped; only the captured resource and the new completion carry
        // over.
        return new ReleaseResourceSuspend(this.$resource, completion);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
        return ((ReleaseResourceSuspend) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before release is reached.
        ResultKt.throwOnFailure(result);
        this.$resource.release();
        return Unit.INSTANCE;
    }

    // Untyped entry point: casts the arguments and delegates to the typed overload
    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
