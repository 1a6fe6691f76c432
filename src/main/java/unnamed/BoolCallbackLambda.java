/*
 * Wraps a one-argument callback and a fixed boolean into a two-argument suspend lambda. When it
 * runs, it passes the boolean to the callback once and completes with Unit without suspending.
 * create builds a fresh copy bound to a new continuation. invoke runs that copy's invokeSuspend,
 * so the original instance is never run itself.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Lambda for boolean callback
public final class BoolCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean enabled;

    public BoolCallbackLambda(Function1 callback, boolean enabled, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke takes.
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new BoolCallbackLambda(callback, enabled, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BoolCallbackLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure(input);
        // A null callback turns the run into a no-op that still completes with Unit.
        if (callback != null) {
            callback.invoke(Boxing.boxBoolean(enabled));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
    }
}
