/*
 * Two-argument suspend function over a GestureScope that does no work. Each invoke builds a fresh
 * instance through create and runs invokeSuspend, which returns Unit at once unless the incoming
 * result is a failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeSuspendLambda extends SuspendLambda implements Function2 {

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The passed object is not kept; only the continuation carries into the new instance, with
        // arity 2.
        return new ResumeSuspendLambda(2, continuation);
    }

    @Nullable
    public final Object invoke(@NotNull GestureScope gestureScope, @Nullable Continuation<? super Unit> continuation) {
        return ((ResumeSuspendLambda) create(gestureScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsJvm.getCOROUTINE_SUSPENDED();
        // Rethrows the exception held by obj if it is a failed Result; otherwise the body
        // completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((GestureScope) obj, (Continuation) continuation);
    }

    public ResumeSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
