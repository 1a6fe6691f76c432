/*
 * Suspend lambda that receives a FlowCollector, ignores it and returns without suspending. Each
 * call goes through create, which makes a fresh instance bound to the given continuation and then
 * runs invokeSuspend on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * Suspend lambda whose body does nothing and completes with Unit.INSTANCE.
 */
public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public EmptySuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // Arity is always 2 here, whatever this instance was built with, and the value argument is
        // dropped.
        return new EmptySuspendLambda(2, completion);
    }

    @Nullable
    public final Object invoke(@NotNull FlowCollector collector, @Nullable Continuation<? super Unit> continuation) {
        // Runs on a new copy so that each call has its own continuation state.
        return ((EmptySuspendLambda) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The suspension marker is fetched but never returned, because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is rethrown here instead of being ignored.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        // Casts both arguments, so arguments of other types throw ClassCastException.
        return invoke((FlowCollector) receiver, (Continuation) continuation);
    }
}
